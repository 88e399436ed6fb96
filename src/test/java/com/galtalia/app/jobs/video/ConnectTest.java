package com.galtalia.app.jobs.video;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.start.AppHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in adult opens Video visits; the service enrols (or signs in) the account and lists providers. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {

  @BeforeClass
  public static void servers() throws Exception {
    AppHost.startServers();
  }

  @Test
  public void videoTabConnectsTheAccountAndListsProviders() throws Exception {
    Activity main = Video.videoTab();
    Video.waitFor(main, "Morgan Avery");
    List<String> texts = AppHost.visibleTexts(main);
    assertTrue(texts.toString(), !texts.contains("Riley Chen"));
    String signIn = Video.postJson("vv/v1/authenticate", "{\"username\":\"alex.sample@example.com\",\"password\":\"Passw0rd!\"}");
    assertTrue(signIn, signIn.contains("\"token\""));
  }
}
