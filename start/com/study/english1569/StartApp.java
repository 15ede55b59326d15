/*
 * Boots the app's launcher under Robolectric with native graphics, so real views can be rendered
 * into a bitmap. Both presenter system properties point at a local StandInServer on a free port
 * before the launcher starts. The activity is drawn first, and each dialog still showing is drawn
 * centered on top of it. Texts are printed depth-first from each view tree, and the finally block
 * stops the server even when launching, drawing or writing fails.
 */
package com.study.english1569;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.study.english1569.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * The start: Robolectric hosts the app. It starts the stand-in server, launches the manifest's LAUNCHER activity,
 * prints the texts the screen shows (the activity and its dialogs), writes the screen to target/launcher.png and stops
 * the server. It checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(0, "demo-key", "demo-secret");
        String address = "http://127.0.0.1:" + server.getPort();
        System.setProperty(com.study.english1569.ui.mime.main.MainPresenterImpl.KEY_SERVER, address);
        System.setProperty(com.study.english1569.ui.mime.main.fra.TranslatePresenterImpl.HOST, address);
        try {
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            // Running the main looper's pending work lets the dialog and layout settle before
            // sizes are read.
            shadowOf(Looper.getMainLooper()).idle();
            View screen = launcher.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            System.out.println("== " + launcher.getClass().getSimpleName());
            printTexts(screen);
            // The activity is drawn before the loop, so dialogs land on top of it.
            screen.draw(canvas);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // The shown-dialog list also keeps dialogs that were later dismissed, so only
                // those still showing are drawn.
                if (dialog.isShowing()) {
                    View window = dialog.getWindow().getDecorView();
                    System.out.println("== dialog");
                    printTexts(window);
                    canvas.save();
                    // Centers the dialog: a screen 320 wide and a dialog 280 wide give an offset
                    // of 20. save and restore keep one dialog's offset from adding to the next.
                    canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
                    window.draw(canvas);
                    canvas.restore();
                }
            }
            // The path is relative to the working directory, and the target folder must already
            // exist or the stream cannot be opened.
            File png = new File("target/launcher.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen written to " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // Only visible TextViews with text are printed; buttons are TextViews too, so their labels
        // appear.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in order, so texts print in tree order, depth first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
