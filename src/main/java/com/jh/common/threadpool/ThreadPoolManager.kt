package com.jh.common.threadpool

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's shared thread pools.
 */
class ThreadPoolManager private constructor() {

    /** For work that waits on files or the network. */
    val ioThreadPool: ExecutorService = Executors.newCachedThreadPool()

    companion object {
        private val instance by lazy { ThreadPoolManager() }

        fun get(): ThreadPoolManager = instance
    }
}
