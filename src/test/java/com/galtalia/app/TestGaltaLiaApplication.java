package com.galtalia.app;

import com.bumptech.glide.request.target.ViewTarget;
import com.galtalia.app.start.AppHost;

import java.lang.reflect.Field;

/**
 * The app as Robolectric creates it for each test (Robolectric uses a Test-prefixed application class when there is
 * one): before the real onCreate, the local servers run, from their seed data, and the settings point at them, and Glide's tag id, which a
 * process sets once, is cleared, since here one process creates the app again for every test.
 */
public class TestGaltaLiaApplication extends GaltaLiaApplication {
  @Override
  public void onCreate() {
    try {
      AppHost.freshServers();
      forgetGlideTag();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    super.onCreate();
  }

  /** Clears the tag id that Glide lets a process set only once. */
  public static void forgetGlideTag() throws ReflectiveOperationException {
    for (String name : new String[] {"tagId", "isTagUsedAtLeastOnce"}) {
      Field field = ViewTarget.class.getDeclaredField(name);
      field.setAccessible(true);
      field.set(null, name.equals("tagId") ? null : Boolean.FALSE);
    }
  }
}
