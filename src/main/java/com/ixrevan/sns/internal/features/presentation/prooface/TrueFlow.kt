/*
 * Each collection sends upstream values to the given collector through a fresh TrueEmitForwarder
 * wrapper.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TrueEmitForwarder(collector))
    }
}
