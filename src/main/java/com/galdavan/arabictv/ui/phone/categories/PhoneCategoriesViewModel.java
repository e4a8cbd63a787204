/*
 * Holds two flags that the category fragments share through the activity.
 */
package com.galdavan.arabictv.ui.phone.categories;

import androidx.lifecycle.ViewModel;

public class PhoneCategoriesViewModel extends ViewModel
{
    public boolean errorShown = false;
    public boolean liveLoaded = false;
}
