/*
 * Suspend lambda that shows each String it receives as a message through Navigator.showMessage,
 * using the captured fragment's context. create copies the fragment into a fresh lambda that holds
 * the String, and invoke runs it at once.
 */
package app.flow;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ui.Navigator;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import app.paging.HiddenTagDetailsFragment;

public final class TextLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HiddenTagDetailsFragment item;
    public Object text;

    public TextLambda(HiddenTagDetailsFragment contentDetailItem, Continuation continuation) {
        super(2, continuation);
        this.item = contentDetailItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TextLambda textLambda = new TextLambda(this.item, continuation);
        textLambda.text = obj;
        return textLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a String throws ClassCastException; invoke returns Unit whatever
        // invokeSuspend returns.
        TextLambda textLambda = (TextLambda) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        textLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke always passes Unit here, so this throws only when the lambda is resumed with a
        // failed Result.
        ResultKt.throwOnFailure(obj);
        String str = (String) this.text;
        Navigator.showMessage(this.item.requireContext(), str);
        return Unit.INSTANCE;
    }
}
