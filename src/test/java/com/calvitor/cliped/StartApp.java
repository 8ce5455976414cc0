package com.calvitor.cliped;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): the app from its launcher on a fresh install, with the API stand-in up, through
 * Welcome and a phone login to the home screen, printing each screen that opens and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        System.out.println("== App started: " + RuntimeEnvironment.getApplication().getClass().getSuperclass().getName());
        TestApp.print = true;
        TestApp.login();
    }
}
