/*
 * Singleton no-argument callback that performs no action when invoked.
 */
package app.map.ui

object NoOpActionTwo : Function0<Unit> {
    override fun invoke() {}
}
