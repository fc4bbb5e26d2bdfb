/*
 * True only when both phases are PostExit and the scope's state is inactive.
 */
package unnamed

class PostExitCheck(val scope: ComposeTypography): (ExitPhase?, ExitPhase?) -> Boolean   {

    override fun invoke (p1: ExitPhase?, p2: ExitPhase?) :  Boolean       = (p1 == ExitPhase.PostExit)     &&   (p2 == ExitPhase.PostExit)     &&     (scope.state.isActive    .not())
}
