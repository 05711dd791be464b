/*
 * Builds ClassInfo from a class through ClassInfoFactory; the context overload ignores its
 * context, and describeObject goes through it after resolving the object's class.
 */
package unnamed;

public class DefaultClassInfoProvider implements ClassInfoProvider
{
	public static DefaultClassInfoProvider instance;

	@Override
	public ClassInfo describeClass(Class clazz)
	{
		return ClassInfoFactory.create(clazz);
	}

	@Override
	public ClassInfo describeClassInContext(Class clazz, ScopeContext scopeContext)
	{
		return this.describeClass(clazz);
	}

	@Override
	public final ClassInfo describeObject(Annotated2 object, ScopeContext scopeContext)
	{
		// getClass fails with NullPointerException when object is null, before any lookup.
		object.getClass();
		ClassInfo clazz = this.describeClassInContext(CommonUtils.javaClassOf(object), scopeContext);
		return clazz;
	}
}
