/*
 * Immutable wrapper around one string; equality, hash code and text form all come from that
 * string.
 */
package unnamed;

public final class Datastream
{
	public final String original;

	public Datastream(String original)
	{
		this.original = original;
	}

	public final boolean equals(Object object)
	{
		if (this == object)
		{
			return true;
		} else if (object instanceof Datastream)
		{
			Datastream that = (Datastream) object;
			// Objects.equals treats two instances whose strings are both null as equal.
			return java.util.Objects.equals(this.original, that.original);
		}
		return false;
	}

	public final int hashCode()
	{
		return this.original.hashCode();
	}

	public final String toString()
	{
		StringBuilder builder = new StringBuilder("Datastream(original=");
		builder.append(this.original);
		builder.append(')');

		return builder.toString();
	}
}
