package app.contentdetails;

import com.meltatix.model.Content;

/**
 * Coroutine block mapping one Content to a SimilarContent. create keeps the value on a fresh
 * instance per call.
 */
public final class ContentToItemMapper extends te.k_2 implements ze.p_2 {
	public Object content;

	public ContentToItemMapper(re.d_2 continuation) {
		super(2, continuation);
	}

	public final re.d_2 create(Object content, re.d_2 continuation) {
		ContentToItemMapper contentToItemMapper = new ContentToItemMapper(continuation);
		contentToItemMapper.content = content;
		return contentToItemMapper;
	}

	public final Object invoke(Object obj, Object obj2) {
		// Values other than Content fail with ClassCastException.
		return ((ContentToItemMapper) create((Content) obj, (re.d_2) obj2)).invokeSuspend(ne.r_2.a);
	}

	public final Object invokeSuspend(Object obj) {
		se.b_2.d();
		ke.b_2.x(obj);
		return new SimilarContent((Content) content);
	}
}
