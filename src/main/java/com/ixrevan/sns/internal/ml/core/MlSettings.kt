package com.ixrevan.sns.internal.ml.core

import java.io.File

/** Where the SDK keeps the models of its on-device detectors. */
data class MlSettings(val modelsDir: File)
