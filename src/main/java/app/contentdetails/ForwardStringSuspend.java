package app.contentdetails;

import app.navigation.Navigator;

/**
 * Coroutine block that navigates from fragment with each String it receives. create keeps the
 * value in key on a fresh instance per call.
 */
public final class ForwardStringSuspend extends te.k_2 implements ze.p_2 {
	public Object key;
	public final ContentDetailsFragment fragment;

	public ForwardStringSuspend(ContentDetailsFragment contentDetailsFragment,
			re.d_2 continuation) {
		super(2, continuation);
		fragment = contentDetailsFragment;
	}

	public final re.d_2 create(Object obj, re.d_2 continuation) {
		ForwardStringSuspend forwardStringSuspend = new ForwardStringSuspend(fragment, continuation);
		forwardStringSuspend.key = obj;
		return forwardStringSuspend;
	}

	public final Object invoke(Object obj, Object obj2) {
		// A non-String value fails this cast with ClassCastException.
		return ((ForwardStringSuspend) create((String) obj, (re.d_2) obj2)).invokeSuspend(ne.r_2.a);
	}

	public final Object invokeSuspend(Object obj) {
		se.b_2.d();
		ke.b_2.x(obj);
		String str = (String) key;
		Navigator.navigate(fragment, str);
		return ne.r_2.a;
	}
}
