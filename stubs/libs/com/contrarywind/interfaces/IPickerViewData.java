// Replaces Android-PickerView (contrarywind) IPickerViewData: an item that names its own picker label.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
