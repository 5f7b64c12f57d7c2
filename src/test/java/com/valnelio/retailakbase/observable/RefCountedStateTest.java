/*
 * These tests check that the state reports busy while at least one acquire is still open, and idle
 * once the last one has been released.
 */
package com.valnelio.retailakbase.observable;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RefCountedStateTest {

    @Test
    public void publishesBusyOnFirstAcquireAndIdleOnLastRelease() {
        // Trace: the first acquire gives TRUE, a second acquire followed by one release keeps
        // TRUE, and the final release gives FALSE.
        RefCountedState state = new RefCountedState();
        state.acquire();
        assertEquals(Boolean.TRUE, state.getLiveData().getValue());
        state.acquire();
        state.release();
        assertEquals(Boolean.TRUE, state.getLiveData().getValue());
        state.release();
        assertEquals(Boolean.FALSE, state.getLiveData().getValue());
    }
}
