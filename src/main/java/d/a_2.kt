package d

/** A result a contract can give at once, without starting anything; [value] is that result. */
class a_2(@JvmField val value: Any?)
