package com.welsalia.retry

import kotlin.coroutines.Continuation

/** The continuation the retry DAO's queries resume: it hands their result on to [delegate]. */
class RetryContinuation(private val delegate: Continuation<Any?>) : Continuation<Any?> by delegate
