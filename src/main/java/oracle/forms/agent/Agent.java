/*
 * Base lifecycle for agents: init runs the subclass's _init once and marks it inited, running
 * _destroy and rethrowing if _init fails; destroy calls _destroy only when inited.
 */
package oracle.forms.agent;

abstract class Agent {
	public static final String FORMS_STATUS_RUNNING = "RUNNING";
	public static final String FORMS_STATUS_EXITED = "EXITED";

	private boolean mInited = false;

	public final boolean inited() {
		return mInited;
	}

	public final void init() throws Exception {
		if (mInited) {
			return;
		}

		try {
			_init();
			mInited = true;
		} catch (Exception e) {
			_destroy();
			mInited = false;
			throw e;
		}
	}

	public final void destroy() throws Exception {
		if (!mInited) {
			return;
		}

		_destroy();
		mInited = false;
	}

	protected abstract void _init() throws Exception;

	protected abstract void _destroy();
}
