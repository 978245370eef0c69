/*
 * Checks the measurement service's executor under Robolectric. Tasks run one at a time on
 * "Measurement Worker" in submission order, but high-priority ones jump ahead of queued normal
 * ones. Network work runs on "Measurement Network". A task's exception reaches its Future and is
 * also logged under the "Measurement" tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MeasurementExecutorTest {
    @After
    public void tearDown() {
        Glide.tearDown();
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void runsTasksOnItsThreadsInOrderHighPriorityFirstAndReportsFailures() throws Exception {
        MeasurementExecutor executor = new MeasurementService(RuntimeEnvironment.getApplication()).getExecutor();
        // Tasks append from the worker thread while the test reads the list, so access is
        // synchronized.
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        // The two latches hold the first task on the worker so the next three queue up behind it,
        // which makes the priority order observable.
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        Future<String> first = executor.submit(() -> {
            started.countDown();
            release.await();
            order.add("first");
            return Thread.currentThread().getName();
        });
        assertTrue(started.await(5, TimeUnit.SECONDS));
        // Queued while the worker is busy: the high-priority task overtakes the two normal ones.
        Future<Integer> second = executor.submit(() -> order.add("second") ? 2 : 0);
        Future<Integer> third = executor.submit(() -> order.add("third") ? 3 : 0);
        Future<Integer> urgent = executor.submitHighPriority(() -> order.add("urgent") ? 4 : 0);
        release.countDown();
        assertEquals("Measurement Worker", first.get(5, TimeUnit.SECONDS));
        // Third runs last, so once it completes all four are done and the other futures can be
        // read without a timeout.
        assertEquals(3, (int) third.get(5, TimeUnit.SECONDS));
        assertEquals(2, (int) second.get());
        assertEquals(4, (int) urgent.get());
        assertEquals(Arrays.asList("first", "urgent", "second", "third"), order);

        // The FutureTask returns the name of the thread that ran it.
        FutureTask<String> onNetwork = new FutureTask<>(() -> Thread.currentThread().getName());
        executor.executeOnNetwork(onNetwork);
        assertEquals("Measurement Network", onNetwork.get(5, TimeUnit.SECONDS));

        IllegalStateException boom = new IllegalStateException("boom");
        Future<Object> failing = executor.submit(() -> {
            throw boom;
        });
        try {
            failing.get(5, TimeUnit.SECONDS);
            fail("the task's exception should reach the caller");
        } catch (ExecutionException e) {
            assertSame(boom, e.getCause());
        }
        // Besides reaching the Future, the failure must be logged with its message.
        assertTrue(ShadowLog.getLogsForTag("Measurement").stream()
                .anyMatch(log -> log.msg.startsWith("Task exception on worker thread") && log.msg.contains("boom")));
    }
}
