/*
 * Runs background work on one shared, eagerly created thread pool; callers submit work, drop
 * queued tasks or shut the pool down through the single instance.
 */
package com.by.discount.app;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

//Android普通线程的编写
public class AppExecutor {
    private static AppExecutor instance = new AppExecutor();
    //基本线程数量
    private int corePoolSize;
    //最大线程数量
    private int maxPoolSize;
    //缓存时间
    private long keepAliveTime = 1;
    //缓存时间单位:分钟
    private TimeUnit keepAliveUnit = TimeUnit.MINUTES;
    //线程池
    private ThreadPoolExecutor executor;

    private AppExecutor() {
        // Core and maximum sizes are equal and the queue is unbounded, so the pool never exceeds
        // twice the core count plus one (9 threads on 4 cores) and extra tasks wait in the queue.
        corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
        maxPoolSize = corePoolSize;
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, keepAliveUnit,
                new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());
        // Lets even core threads exit after one idle minute.
        executor.allowCoreThreadTimeOut(true);
    }

    public static AppExecutor getInstance() {
        return instance;
    }

    public void execute(Runnable r) {
        if (r == null) {
            return;
        }
        executor.execute(r);
    }

    public void shutdown() {
        if (executor == null) {
            return;
        }
        executor.shutdown();
    }

    public void remove(Runnable r) {
        if (r == null) {
            return;
        }
        // Only takes a task out of the queue; one already running is unaffected.
        executor.remove(r);
    }
}
