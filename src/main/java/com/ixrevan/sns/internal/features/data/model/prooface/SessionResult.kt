package com.ixrevan.sns.internal.features.data.model.prooface

/** The outcome of a liveness session as its result screen shows it: the answer, and whether it passed. */
data class SessionResult(val answer: String?, val passed: Boolean?)
