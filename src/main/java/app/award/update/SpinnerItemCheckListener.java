/*
 * Callback for reporting a row's check change by its adapter position.
 */
package app.award.update;

public interface SpinnerItemCheckListener {
    void onCheckChange(int position);
}
