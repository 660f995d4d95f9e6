package com.ixrevan.sns.internal.features.data.model.prooface

/** The server's verdict on a liveness session: its answer ("GREEN", "RED"), and whether it is final. */
data class LivenessResult(val isFinal: Boolean, val answer: String?)
