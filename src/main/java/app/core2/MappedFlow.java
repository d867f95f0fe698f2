/*
 * Flow wrapper that hands collection of an upstream Flow to ModelUtils.collectFlowWithIndex,
 * tagged with a fixed index chosen from the id given at construction. collect switches on id,
 * passes the caller's collector and continuation straight through, and returns either the
 * suspension marker or Unit. The fields never change after construction, so every collect call on
 * one instance takes the same branch.
 */
package app.core2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import com.meltatix.model.ModelUtils;

/**
 * Implements Flow directly, so collect receives the raw collector and continuation; this class
 * adds no context or concurrency checks of its own.
 */
public final class MappedFlow implements Flow {
    /**
     * Fixed at construction; for example, id 7 sends index 7, while id 40 or -3 falls to the
     * default branch and sends 29.
     */
    public final int id;
    /**
     * The flow being collected; it is passed unchanged to every branch and is never wrapped or
     * replaced.
     */
    public final Flow upstream;

    /**
     * Takes the flow first and the id second, the reverse of the field order; neither is checked,
     * so a null flow reaches collectFlowWithIndex as it is.
     */
    public MappedFlow(Flow flow, int i) {
        this.id = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Returned whenever collection finishes without yielding the value from IntrinsicsKt.getCOROUTINE_SUSPENDED(); the
        // callee's own result is then dropped.
        Object coroutineState = Unit.INSTANCE;
        // Holds the callee's return value for whichever branch runs; it is compared by reference
        // against the suspension marker.
        Object collectFlowWithIndex;
        // Any id outside 0..28 is collected as id 29
        switch (this.id) {
            // Each case differs only in the literal index; a new id needs its own case with the
            // matching literal, or it falls to the default and is collected as 29.
            case 0:
                // The caller's continuation is passed down rather than wrapped, so this method
                // keeps nothing of its own across a suspension.
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 0, this.upstream, continuation);
                // With id 0, a callee that suspends hands the marker up to the caller; a callee
                // that completes with, say, 3 still makes collect return Unit.
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 1:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 1, this.upstream, continuation);
                // Exceptions thrown by collectFlowWithIndex, or by the collector inside it, are
                // not caught here and propagate to the caller.
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 2:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 2, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 3:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 3, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 4:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 4, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 5:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 5, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 6:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 6, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 7:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 7, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 8:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 8, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 9:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 9, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 10:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 10, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 11:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 11, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 12:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 12, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 13:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 13, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 14:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 14, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 15:
                // For id 15 the call is collectFlowWithIndex(collector, 15, upstream,
                // continuation); every branch passes the arguments in this order: collector,
                // index, flow, continuation.
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 15, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 16:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 16, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 17:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 17, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 18:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 18, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 19:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 19, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 20:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 20, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 21:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 21, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 22:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 22, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 23:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 23, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 24:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 24, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 25:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 25, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 26:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 26, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            case 27:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 27, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            // 28 is the last explicit case, so id 28 and any out-of-range id lead to different
            // indices: 28 versus 29.
            case 28:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 28, this.upstream, continuation);
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
            // Also reached by id 29 itself, so 29 and every out-of-range id share one path and
            // cannot be told apart downstream by index.
            default:
                collectFlowWithIndex = ModelUtils.collectFlowWithIndex(flowCollector, 29, this.upstream, continuation);
                // Every branch returns, so no case falls through and nothing runs after the
                // switch.
                return collectFlowWithIndex == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectFlowWithIndex : coroutineState;
        }
    }
}
