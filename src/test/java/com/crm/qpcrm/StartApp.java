package com.crm.qpcrm;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.crm.qpcrm.activity.LoginActivity;
import com.crm.qpcrm.activity.MainActivity;
import com.crm.qpcrm.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README), not part of the test run: starts the CRM server replacement, then the
 * app from its launcher under Robolectric, agrees to the privacy guide, logs in with an account of
 * the data file and lands on the Task tab. Prints what each screen shows and saves a PNG of it
 * under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        String account = System.getProperty("crm.account", "admin");
        String password = System.getProperty("crm.password", "123456");
        System.out.println("CRM server replacement at " + System.getProperty("crm.api"));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show("1-welcome", welcome.getWindow().getDecorView());
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            show("2-privacy-guide", privacy.getWindow().getDecorView());
            privacy.findViewById(R.id.tv_agree_agreement).performClick();
        }
        idle(2100);
        ActivityController<MainActivity> main = nextController(welcome, MainActivity.class);
        LoginActivity login = next(main.get(), LoginActivity.class);
        ((TextView) login.findViewById(R.id.user_name_view)).setText(account);
        ((TextView) login.findViewById(R.id.user_password_view)).setText(password);
        click(login, R.id.ll_agreement);
        show("3-login", login.getWindow().getDecorView());
        click(login, R.id.btn_login);
        waitFor("login", login::isFinishing);
        main.pause().resume();
        settle();
        show("4-task-tab", main.get().getWindow().getDecorView());
    }

    private static void show(String name, View root) throws Exception {
        idle(100);
        System.out.println("== " + name + ": " + visibleTexts(root));
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
