/*
 * Base activity that plays a slide-in animation when created and offers helpers that swap
 * fragments in the view with id container, which every subclass layout needs. replaceFragment
 * leaves no back-stack entry; the other helpers record one named after the fragment class, so Back
 * undoes them. The add-based helpers keep the old fragment beneath the new one, while the
 * replace-based ones remove it.
 */
package app.award.update.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.award.R;

public class BaseActivity extends AppCompatActivity {
    private static final String TAG = BaseActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate, it animates the transition into this activity.
        overridePendingTransition(R.animator.push_right_in, R.animator.push_right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void replaceFragment(Fragment fragment) {
        // The canonical name tags the fragment for findFragmentByTag; for an anonymous class it is
        // null.
        String mFragmentTag = fragment.getClass().getCanonicalName();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, mFragmentTag)
                .commit();
    }

    public void replaceWithStackFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Enter and exit animations come first, then the pair played when Back pops this entry.
        transaction.setCustomAnimations(R.animator.push_right_in, R.animator.push_right_out, R.animator.push_left_in, R.animator.push_left_out);
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(fragment.getClass().getName());
        // commit() is asynchronous and throws IllegalStateException once the activity's state has
        // been saved.
        transaction.commit();
    }

    public void addChildFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.animator.push_right_in, R.animator.push_right_out, R.animator.push_left_in, R.animator.push_left_out);
        transaction.add(R.id.container, fragment);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    public void addFragment(Fragment fragment) {
        // There are no custom animations here, and the same class name serves as both fragment tag
        // and back-stack name.
        String mFragmentTag = fragment.getClass().getCanonicalName();
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(mFragmentTag)
                .add(R.id.container, fragment, mFragmentTag)
                .commit();
    }

    /**
     * Same steps as replaceWithStackFragment.
     */
    public void changeChildFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.animator.push_right_in, R.animator.push_right_out, R.animator.push_left_in, R.animator.push_left_out);
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }
}
