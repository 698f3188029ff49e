/*
 * Checks under Robolectric that EasyTransitionOptions records a view's id, on-screen position and
 * size. It also checks that the recorded ViewAttrs survive a Parcel round trip unchanged.
 */
package com.android.cleaner.manager.activityManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import com.android.cleaner.manager.activityManager.EasyTransitionOptions.ViewAttrs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EasyTransitionOptionsTest {

    @Test
    public void capturesThePositionAndSizeOfEachView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View icon = new View(activity);
        icon.setId(7);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(40, 30);
        params.leftMargin = 10;
        params.topMargin = 20;
        root.addView(icon, params);
        activity.setContentView(root);
        // Runs pending main-thread work so the layout pass happens; without it the view has no
        // position or size to capture.
        shadowOf(Looper.getMainLooper()).idle();

        EasyTransitionOptions options = EasyTransitionOptions.create(activity, icon);
        // create captures nothing; getViewAttrs stays null until captureViewAttrs runs.
        assertNull(options.getViewAttrs());
        options.captureViewAttrs();
        List<ViewAttrs> attrs = options.getViewAttrs();
        int[] rootLocation = new int[2];
        root.getLocationOnScreen(rootLocation);
        assertEquals(1, attrs.size());
        assertEquals(7, attrs.get(0).viewId);
        // The expected values follow from the layout. The icon sits at the root's screen position
        // plus its margins, so a root at (0, 0) would put it at (10, 20), and its 40 by 30 layout
        // size becomes its width and height.
        assertEquals(rootLocation[0] + 10, attrs.get(0).locationX, 0);
        assertEquals(rootLocation[1] + 20, attrs.get(0).locationY, 0);
        assertEquals(40, attrs.get(0).width, 0);
        assertEquals(30, attrs.get(0).height, 0);
        assertEquals(activity, options.getActivity());
    }

    @Test
    public void viewAttrsPassThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        new ViewAttrs(3, 1.5f, 2.5f, 100f, 50f).writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first value written.
        parcel.setDataPosition(0);
        ViewAttrs back = ViewAttrs.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(3, back.viewId);
        assertEquals(1.5f, back.locationX, 0);
        assertEquals(2.5f, back.locationY, 0);
        assertEquals(100f, back.width, 0);
        assertEquals(50f, back.height, 0);
    }
}
