/*
 * Static helpers for RxJava scheduler setup and for reporting errors that have no subscriber to
 * receive them.
 */
package app.rx.util;

import io.reactivex.Scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.internal.util.ExceptionHelper;

public final class SchedulerHooks {


    public static Scheduler callRequireScheduler(Callable<Scheduler> callable) {
        try {
            // A null Scheduler raises a NullPointerException inside the try, so it passes through
            // ExceptionHelper.wrapOrThrow just like any exception thrown by call.
            return Objects.requireNonNull(callable.call(), "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static void reportUncaughtError(Throwable error) {
        // A null error is replaced by a NullPointerException, so the handler always receives a
        // Throwable.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        error.printStackTrace();

        Thread currentThread = Thread.currentThread();
        // The error goes straight to the current thread's uncaught-exception handler; when the
        // thread has none set, getUncaughtExceptionHandler returns its thread group.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
