package app.contentdetails;

public final class LoadInstructorContentsContinuation extends te.d_2 {
	public int savedInt;
	public Object result;
	public int index;
	public final PagedContentSource owner;

	public LoadInstructorContentsContinuation(PagedContentSource owner, re.d_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit and keeps the low bits, so index 1 becomes -2147483647.
		this.index |= Integer.MIN_VALUE;
		return owner.load(null, this);
	}
}
