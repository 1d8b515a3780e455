package com.by.discount.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.by.discount.app.AppExecutor;
import com.by.discount.component.RxBus;

import io.reactivex.disposables.Disposable;

/**
 * Background service that posts bus event 4 about once a second for as long as it lives; it
 * ignores incoming bus events.
 */
public class HeartBeatService extends Service implements RxBus.EventCallback {

    /**
     * Written on the main thread in onDestroy and read by the loop on an executor thread; it is
     * volatile so the loop sees the change promptly.
     */
    private volatile boolean running = true;

    private int beatCount = 0;
    private Disposable heartBeatDisposable;
    private String heartBeatTag;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering keeps this service reachable from the bus until onDestroy unregisters it.
        heartBeatDisposable = RxBus.getInstance().register(this);
        AppExecutor.getInstance().execute(heartBeatTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag first lets a loop that is already running leave after its current
        // sleep even if remove() cannot stop it.
        running = false;
        if (heartBeatTask != null) {
            // Only drops the task if it is still queued; a task already running ends through the
            // running flag.
            AppExecutor.getInstance().remove(heartBeatTask);
        }
        RxBus.getInstance().unregister(heartBeatDisposable);
    }

    private Runnable heartBeatTask = new Runnable() {
        @Override
        public void run() {
            try {
                // The loop posts only after it sleeps, so the first event arrives about one second
                // after start.
                while (running) {
                    Thread.sleep(1000);

                    // post the heartbeat event once a second
                    RxBus.getInstance().postEvent(4);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onEvent(int busLabel, Object event) {

    }
}
