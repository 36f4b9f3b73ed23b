/*
 * Stand-in for androidx.databinding's runtime (not served by Maven Central): inflates or binds a
 * layout and hands its root to app.award.DataBinderMapperImpl, which picks the binding class by
 * the root's tag ("layout/<name>_0" or "layout-land/<name>_0").
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static final List<DataBinderMapper> sMappers = new ArrayList<>();
    private static DataBindingComponent sDefaultComponent = null;

    static {
        DataBinderMapper app = new app.award.DataBinderMapperImpl();
        sMappers.add(app);
        sMappers.addAll(app.collectDependencies());
    }

    /**
     * Always null in this stub, which has no setDefaultComponent, unlike the library, where the
     * default component can be set.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // Only the last added child is bound here, unlike the library, which binds every child
            // the inflation added, as a layout with a merge root adds several.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(sDefaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        if (root.getTag() instanceof ViewDataBinding) {
            return (T) root.getTag();
        }
        String tag = root.getTag() instanceof String ? (String) root.getTag() : null;
        for (DataBinderMapper mapper : sMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return bind(sDefaultComponent, root, layoutId);
            }
        }
        throw new IllegalArgumentException("View is not a binding layout. Tag: " + root.getTag());
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        if (root.getTag() instanceof ViewDataBinding) {
            return (T) root.getTag();
        }
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}
