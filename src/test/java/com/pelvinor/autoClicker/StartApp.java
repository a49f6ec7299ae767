package com.pelvinor.autoClicker;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start command (see README): starts the app, prints the showing screen and writes its PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver driver = AppDriver.start();
        File png = new File("target/screen.png");
        driver.screenshot(png);
        System.out.println("Showing: " + driver.activity().getClass().getName());
        System.out.println("Texts: " + driver.texts());
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
