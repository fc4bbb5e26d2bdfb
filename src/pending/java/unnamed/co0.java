/*
 * Contract of nine operations, four of them taking an rx2 or ny2 argument.
 */
package unnamed;

public interface co0 {
	tc3 e(rx2 sessionSource, long length);

	void cancel();

	void a(rx2 sessionSource);

	bh3 b(ny2 sessionRequest);

	ly2 g(boolean flag);

	void c();

	void d();

	sv2 h();

	long f(ny2 sessionRequest);
}
