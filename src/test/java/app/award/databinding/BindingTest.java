package app.award.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.award.DataBinderMapperImpl;
import app.award.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A registered layout is bound the way the screens bind it, and a root with a wrong tag is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void inflateGivesImplWithItsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FragmentLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false);

        assertTrue(binding instanceof FragmentLoginBindingImpl);
        View root = binding.getRoot();
        assertNotNull(binding.edtUserEmail);
        assertNotNull(binding.edtPassword);
        assertTrue(binding.ibPassword instanceof ImageButton);
        assertTrue(binding.btnLogin instanceof Button);
        assertSame(root.findViewById(R.id.edtUserEmail), binding.edtUserEmail);
        assertSame(root.findViewById(R.id.edtPassword), binding.edtPassword);
        assertTrue(binding.edtPassword instanceof EditText);
        // Binding the same root again gives the binding already attached to it.
        assertSame(binding, DataBindingUtil.bind(root));
    }

    @Test
    public void rootWithWrongTagIsRefused() {
        View view = new LinearLayout(RuntimeEnvironment.getApplication());
        // fragment_login has no landscape variant, so this tag matches none of its bindings.
        view.setTag("layout-land/fragment_login_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_login);
            fail("the mapper accepted a wrong tag");
        } catch (IllegalArgumentException expected) {
        }
        try {
            DataBindingUtil.bind(view);
            fail("DataBindingUtil accepted a wrong tag");
        } catch (IllegalArgumentException expected) {
        }
    }
}
