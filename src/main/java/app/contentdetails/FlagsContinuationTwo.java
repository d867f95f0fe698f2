package app.contentdetails;

public final class FlagsContinuationTwo extends te.d_2 {
	public Object result;
	public int index;
	public final ContentRepository owner;

	public FlagsContinuationTwo(ContentRepository contentRepository, re.d_2 continuation) {
		super(continuation);
		this.owner = contentRepository;
	}

	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit and keeps the low bits: index 1 becomes -2147483647.
		this.index |= Integer.MIN_VALUE;
		return owner.rateContent(null, 0.0d, this);
	}
}
