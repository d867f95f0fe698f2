package com.meltatix

import apiserver.ApiServer
import org.junit.AfterClass
import org.junit.BeforeClass

/** A test class run against the replacement API server, started once before its tests. */
abstract class ServerTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
