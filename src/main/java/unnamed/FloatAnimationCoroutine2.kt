package unnamed

// Both variants run the same body.
suspend fun animateFloatFromConfig(owner: TargetHolder, config: FloatConfig, variant: Byte) {
    // Throws ClassCastException if the sink is not a FloatSink.
    val sink = owner.sink as FloatSink
    val value = FloatMapper.DEFAULT.map(config.value)
    sink.send(value)
}
