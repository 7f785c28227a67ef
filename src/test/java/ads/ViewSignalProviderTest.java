/*
 * Builds a three-level view tree and checks the provider's signal. Starting at the target's parent
 * and moving upward, the signal lists each ancestor's class name and the index of the child on the
 * path within it.
 */
package ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewSignalProviderTest {

    @Test
    public void theViewSignalDescribesEachAncestorAndTheChildIndexInIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        FrameLayout slot = new FrameLayout(context);
        root.addView(new View(context));
        root.addView(row);
        row.addView(new View(context));
        row.addView(new View(context));
        row.addView(slot);
        // One executor that runs tasks on the calling thread serves both executor parameters, so
        // get returns without waiting.
        FutureExecutor direct = new FutureExecutor(Runnable::run);
        ViewSignalProvider provider = new ViewSignalProvider(direct, direct, context, null, slot);

        List signal = (List) provider.buildSignal().get();
        // There are two bundles. First comes row, where slot is child 2 after two plain views;
        // then comes root, where row is child 1 after one plain view.
        assertEquals(2, signal.size());
        assertEquals(LinearLayout.class.getName(), ((Bundle) signal.get(0)).getString("type"));
        assertEquals(2, ((Bundle) signal.get(0)).getInt("index_of_child"));
        assertEquals(FrameLayout.class.getName(), ((Bundle) signal.get(1)).getString("type"));
        assertEquals(1, ((Bundle) signal.get(1)).getInt("index_of_child"));
        assertEquals(3, provider.getSignalType());
    }
}
