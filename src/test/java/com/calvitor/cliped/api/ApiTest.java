package com.calvitor.cliped.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvitor.cliped.TestApp;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apistub.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /**
     * The phone login writes a new key on the stand-in, and the app reads the user back with it from the encrypted
     * user/info2. (The answer to a replaced key is in LoginTest.loginElsewhereOpensTheDownlineNotice.)
     */
    @Test
    public void phoneLoginWritesAKeyAndReadsTheEncryptedUser() {
        int start = ApiStub.log().size();
        TestApp.login();
        DetailUserInfo user = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        assertEquals("剪辑达人", user.getUserInfo().getUserName());
        String key = user.getUserInfo().getUserKey();
        assertFalse(key.isEmpty());
        List<String> log = ApiStub.log().subList(start, ApiStub.log().size());
        assertTrue(log.stream().anyMatch(l -> l.startsWith("user 10001 logged in")));
        assertTrue(log.stream().anyMatch(l -> l.startsWith("POST user/info2") && l.contains("userKey=" + key)));
    }
}
