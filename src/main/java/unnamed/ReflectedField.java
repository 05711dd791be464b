/*
 * MemberHolder backed by a reflected Field, which getMember returns as its Member.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class ReflectedField extends MemberHolder
{
	public final Field field;

	public ReflectedField(Field field)
	{
		this.field = field;
	}

	@Override
	public final Member getMember()
	{
		return this.field;
	}
}
