// The names under which the project's files call Retrofit's own Call, Callback and Response (see
// /work/notes/canonical.md): aliases of the real classes, nothing stands in.
package app.tasks

typealias Call = retrofit2.Call<Any?>
typealias CallCallback = retrofit2.Callback<Any?>
typealias CallResponse = retrofit2.Response<Any?>
