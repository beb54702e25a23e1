package androidx.lifecycle

/**
 * MutableLiveData under its obfuscated name; i sets the value on the calling (main) thread.
 */
class t<T> : MutableLiveData<T>() {
    fun i(value: T) {
        setValue(value)
    }
}
