package com.crm.qpcrm;

import com.crm.qpcrm.activity.MainActivity;

import org.junit.Test;

public class StartSmokeTest extends AppTestBase {
    @Test
    public void launcherToTaskTab() {
        MainActivity main = loggedIn().get();
        System.out.println(visibleTexts(main.getWindow().getDecorView()));
    }
}
