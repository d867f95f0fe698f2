package app.flow;

import ne.r_2;

import te.k_2;

import function.types.p_2;

import navigation.Navigator;

/**
 * Two-argument suspend lambda that takes a String text and shows it for the captured item.
 */
public final class TextLambda extends k_2 implements p_2 {
    public final ContentDetailItem item;
    public Object text;

    public TextLambda(ContentDetailItem contentDetailItem, re.d_2 continuation) {
        super(2, continuation);
        this.item = contentDetailItem;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        TextLambda textLambda = new TextLambda(this.item, continuation);
        textLambda.text = obj;
        return textLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance, so one text never leaks into another call; a non-String
        // argument throws ClassCastException.
        TextLambda textLambda = (TextLambda) create((String) obj, (re.d_2) obj2);
        r_2 unit = r_2.a;
        textLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        se.b_2.d();
        ke.b_2.x(obj);
        String str = (String) this.text;
        Navigator.showText(this.item, str);
        return r_2.a;
    }
}
