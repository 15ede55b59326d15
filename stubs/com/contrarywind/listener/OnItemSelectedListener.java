// Stand-in for Android-PickerView's wheel (com.contrarywind; no registry serves it): told the index a user moved to.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
