package com.quanetia.furmate.AppHelper.customViews.toolbar;

public interface OffsetListener {

    void onOffsetChanged(int minOffset, int maxOffset, int currentOffset);

}
