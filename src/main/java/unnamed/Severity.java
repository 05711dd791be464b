/*
 * Three severity levels, each reporting its fixed code 0, 1 or 2 through a().
 */
package unnamed;

public enum Severity implements kv4 {

	WARNING(0),
	ERROR(1),
	HIDDEN(2);

	public final byte code;

	private Severity(int code) {
		this.code = (byte)code;
	}

	@Override
	public final int a() {
		return this.code;
	}

}
