// Stand-in for the body converter that Retrofit's OptionalConverterFactory wraps, under the name
// the project's files call: a real retrofit2.Converter whose convert is mapToOptional.
package app.tasks

interface ResponseConverter : retrofit2.Converter<Any?, Any?> {
    fun mapToOptional(response: Any?): Any?

    override fun convert(value: Any?): Any? = mapToOptional(value)
}
