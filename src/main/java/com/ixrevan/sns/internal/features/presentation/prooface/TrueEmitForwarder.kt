package com.ixrevan.sns.internal.features.presentation.prooface

import kotlinx.coroutines.flow.FlowCollector

/** Emits true on [collector] for every upstream value, whatever it is. */
class TrueEmitForwarder(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    /**
     * The value itself is dropped: the collector gets one true per upstream value.
     */
    override suspend fun emit(value: Any?) {
        collector.emit(true)
    }
}
