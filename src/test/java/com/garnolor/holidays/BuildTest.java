package com.garnolor.holidays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;


import com.garnolor.holidays.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void layoutInflatesThroughItsBindingAndStringsResolve() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityMainBinding binding = ActivityMainBinding.inflate(LayoutInflater.from(app));
        assertNotNull(binding.activityMainLeftDrawer);
        assertEquals("Favoriten", app.getString(R.string.title_favourites));
    }
}
