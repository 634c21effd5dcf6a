package com.crm.qpcrm;

import com.crm.qpcrm.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StartSmokeTest extends AppTestBase {
    @Test
    public void launcherToTaskTab() {
        MainActivity main = loggedIn().get();
        System.out.println(visibleTexts(main.getWindow().getDecorView()));
    }
}
