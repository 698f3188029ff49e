/*
 * Records where given views sit on screen so their geometry can travel with an Activity
 * transition. create wraps an Activity and some views, and captureViewAttrs must run before
 * getViewAttrs, which returns null until then. Each ViewAttrs holds one view's id, screen position
 * and size, and writes them to a Parcel in a fixed order that its Parcel constructor reads back in
 * the same order.
 */
package com.android.cleaner.manager.activityManager;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

/**
 * 方便Activity Transition的管理类
 */

public class EasyTransitionOptions {
    private Activity activity;
    private View[] views;
    /**
     * Null until captureViewAttrs runs with non-null views; each call replaces it with a freshly
     * built list.
     */
    private ArrayList<ViewAttrs> viewAttrsList;

    public EasyTransitionOptions(Activity activity, View[] views) {
        this.activity = activity;
        this.views = views;
    }

    /**
     * With no views passed, varargs gives an empty array, so a later capture yields an empty list
     * rather than null.
     */
    public static EasyTransitionOptions create(Activity activity, View... view) {
        return new EasyTransitionOptions(activity, view);
    }

    /**
     * Positions are read at call time, so this must run after layout; a view not yet laid out
     * reports zero width and height. A null entry in views throws NullPointerException.
     */
    public void captureViewAttrs() {
        if (views != null) {
            viewAttrsList = new ArrayList<>();
            for (View view : views) {
                int[] loc = new int[2];
                // loc[0] receives the x and loc[1] the y coordinate in screen pixels.
                view.getLocationOnScreen(loc);

                viewAttrsList.add(new ViewAttrs(
                        view.getId(), loc[0], loc[1], view.getWidth(), view.getHeight()));
            }
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public ArrayList<ViewAttrs> getViewAttrs() {
        return viewAttrsList;
    }

    public static class ViewAttrs implements Parcelable {
        public int viewId;
        public float locationX;
        public float locationY;
        public float width;
        public float height;

        public ViewAttrs(int viewId, float locationX, float locationY, float width, float height) {
            this.viewId = viewId;
            this.locationX = locationX;
            this.locationY = locationY;
            this.width = width;
            this.height = height;
        }

        /**
         * Must read in exactly the order writeToParcel writes: one int id, then x, y, width and
         * height as floats.
         */
        protected ViewAttrs(Parcel in) {
            viewId = in.readInt();
            locationX = in.readFloat();
            locationY = in.readFloat();
            width = in.readFloat();
            height = in.readFloat();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(viewId);
            parcel.writeFloat(locationX);
            parcel.writeFloat(locationY);
            parcel.writeFloat(width);
            parcel.writeFloat(height);
        }

        public static final Parcelable.Creator<ViewAttrs> CREATOR = new Creator<ViewAttrs>() {
            @Override
            public ViewAttrs createFromParcel(Parcel parcel) {
                return new ViewAttrs(parcel);
            }

            @Override
            public ViewAttrs[] newArray(int i) {
                return new ViewAttrs[i];
            }
        };
    }
}
