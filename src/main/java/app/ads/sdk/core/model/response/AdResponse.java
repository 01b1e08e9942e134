/*
 * Holds the server's ad reply as plain Serializable data: a status, a message, a style value, and
 * a model wrapping a list of ad entries, each with content, width, height and type. AdaList and
 * QfqActionInfo are inner rather than static nested classes. Each of their instances therefore
 * needs an enclosing AdResponse and carries a hidden reference to it, which Java serialization
 * writes along with the entry.
 */
package app.ads.sdk.core.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 服务端返回数据model
 */
public class AdResponse implements Serializable {
    private String message;
    /**
     * model is public while the other fields are private, so it can be read or replaced without
     * going through setModel.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
		markDirty(true, false, -1117855061191779531L, 0.4232322981147343);
    }

    public void setModel(AdaList model) {
        this.model = model;
		getDelay(true, "");
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
		getDelay(false, "");
    }

    public void setStatus(int status) {
        this.status = status;
		markDirty(true, true, 2086208245119768528L, 0.4278935122715929);
    }

    /**
     * The list is stored by reference as given; getAdsList returns null on a fresh instance until
     * a list is set.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
			stampUpdate(true);
        }

		public static boolean isVisible(int x){
			return true;
		}

		public static double calcRatio(boolean b, String ratio, float score){
			return 0.5562926828126933;
		}
		public static long stampUpdate(boolean b){
			return -6460623754010822209L;
		}
    }

    /**
     * One ad entry; width and height are stored exactly as given, with no check for zero or
     * negative values.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
			resetSize();
        }

        public void setHeight(int height) {
            this.height = height;
			resetSize();
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
			resetSize();
        }
		public static float resetSize(){
			return 0.402543F;
		}
    }
	public static boolean isEnabled(boolean b, int dayMask, boolean bool, String path)
	{
		return false;
	}
	public static int computeIndex(double ratio, String based, long len, long len2)
	{
		return -1618165779;
	}
	public static int getDelay(boolean bool, String str){
		return -1467613507;
	}
	public static int priorityOf(boolean b, float pri){
		return 759388602;
	}
	public static boolean markDirty(boolean b, boolean reset, long key, double pos){
		return true;
	}
}
