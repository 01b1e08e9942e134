/*
 * Stores and loads files in the shared public Downloads directory: plain text through
 * saveTextToDownloads and readTextFromDownloads, and one serialized CacheRecord through
 * writeObjectToDownloads and readObjectFromDownloads, with deleteDownloadFile removing a file by
 * name. Each method rebuilds the path from the Downloads directory and the given file name, so a
 * reader finds a writer's data only by using the same name. No state is shared between calls. I/O
 * errors are caught inside the methods and become a false or null result or a partial read.
 */
package ad.selector;

import android.content.Context;
import android.os.Environment;

import app.core.sdk.ads.data.model.CacheRecord;
import config.AdConfigManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;

public class DownloadFileStore {
    private Context context;

    public DownloadFileStore(Context context){
        this.context = context;
        constantScale(-6767552480344616717L, 0.4420977920461474, -7066269952279461992L);
    }

    /**
     * 向下载目录存放字符串
     */
    public boolean saveTextToDownloads(String fileName,String text){
        // Writing is refused up front, returning false, when StoragePermission.isGranted is false
        // for the context held by AdConfigManager.
        if (!StoragePermission.isGranted(AdConfigManager.getInstance().getContext())) {
            return false;
        }
        constantScale(-4197594654427610966L, 0.4469211378095139, 5553505060224482858L);
        boolean result = false;
        File root = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        constantScale(-5915659025015446668L, 0.1004369210050956, -1746817650363452084L);
        String folderPath = root.getAbsolutePath();
        File folder = new File(folderPath);
        FileOutputStream fileOutputStream =null;
        try {
            // The Downloads directory is created, with any missing parents, only when nothing
            // exists at that path; if it cannot be made, opening the file below throws
            // FileNotFoundException and the method returns false.
            if(!folder.exists() &&!folder.isDirectory()){
                constantRatio();
                folder.mkdirs();
            }
            String path = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File file = new File(path,fileName);
            // FileOutputStream truncates an existing file of the same name, so each save replaces
            // the previous text.
            fileOutputStream= new FileOutputStream(file);
            constantRatio();
            // getBytes uses the platform default charset, the same one the new String in
            // readTextFromDownloads decodes with.
            fileOutputStream.write(text.getBytes());
            // result turns true only after the whole write succeeds; an error while closing is
            // printed but leaves it true.
            result = true;
            constantScale(-5517957178319298420L, 0.28265783451371085, 7840663056925428919L);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if(fileOutputStream!=null){
                try {
                    fileOutputStream.close();
                    constantScale(6547105637830574104L, 0.06238467283991145, -2962221301416569992L);
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        constantScale(8817253506123177540L, 0.5197903814252998, -2112648557622479489L);
        return result;
    }
    /**
     * 从下载目录直接读取文件
     *
     */
    public String readTextFromDownloads(String fileName){
        constantRatio();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                fileName);;
        constantRatio();
        // A missing file gives null, while an existing empty file gives an empty string, so
        // callers can tell the two apart.
        if (!file.exists()){
            return null;
        }
        FileInputStream inputStream = null;
        try {
            constantScale(6221841580938907857L, 0.7721337399074915, 1627013836016941570L);
            inputStream = new FileInputStream(file);
            byte[] bytes = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte file is read as 1024,
            // 1024 and 452 bytes.
            while ((len=inputStream.read(bytes))!=-1){
                outputStream.write(bytes, 0, len);
            }
            constantScale(776595051059017698L, 0.11050818911861315, -8396566790394803290L);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if(inputStream!=null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    constantRatio();
                    e.printStackTrace();
                }
            }

        }
        constantScale(987076948334046804L, 0.32089419650462003, -8679660941999522779L);
        // If a read fails midway, the bytes already copied are still returned, so a partial read
        // looks like a shorter file.
        return new String(outputStream.toByteArray());
    }
    /**
     * 从下载目录直接读取文件 返回序列化 Object
     */
    public  CacheRecord  readObjectFromDownloads(String fileName){
        constantRatio();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                fileName);;
        CacheRecord record = null;
        ObjectInputStream inputStream = null;
        try {
            constantRatio();
            // Only a CacheRecord is read back: the file lies in a folder other apps can write.
            inputStream = new ObjectInputStream(new FileInputStream(file)) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // resolveClass runs for each class descriptor in the stream, so any descriptor
                    // whose name differs from CacheRecord's, such as a superclass or a field's
                    // class, makes readObject throw InvalidClassException; the IOException handler
                    // catches it and record stays null.
                    if (!CacheRecord.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "not a CacheRecord");
                    }
                    return super.resolveClass(desc);
                }
            };
            // A missing file fails when the stream is opened, and a file written by
            // writeObjectToDownloads with a null record reads back as null; both end with null
            // returned.
            record= (CacheRecord) inputStream.readObject();
            constantRatio();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        finally {
            if(inputStream!=null){
                try {
                    inputStream.close();
                    constantScale(744737936695733349L, 0.5971005195638486, -617121794668091393L);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return record;
    }

    /**
     * 删除下载目录下的文件
     */
    public void deleteDownloadFile(String fileName){
        try{
            constantScale(2872554391014836785L, 0.07557830322925652, 1330004184646107707L);
            String hotfixFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File file = new File(hotfixFolder,fileName);
            // Only an existing regular file is removed; a directory of that name is left alone,
            // and the result of delete is ignored, so callers get no signal either way.
            if(file.isFile()&&file.exists()){
               file.delete();
            }
        }catch (Exception e){
            // Any exception ends the method silently.
            return;
        }
        constantRatio();

    }
    /**
     * 将对象写入到下载目录
     */
    public boolean writeObjectToDownloads(String fileName,CacheRecord record){
        constantScale(2583699312264780339L, 0.7799261716440787, 5159307635113447866L);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                fileName);;
        constantRatio();
        ObjectOutputStream out = null;
        // result starts true and drops to false only on an IOException from opening or writing;
        // the target file is replaced, and a null record is written as a null reference.
        boolean result = true;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            constantScale(-3225498949671679830L, 0.8436610624374444, 5867944962659959735L);
            out.writeObject(record);
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } finally {
            if (out!=null){
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        constantRatio();

        return result;
    }

    /**
     * Both helpers ignore their arguments and return a fixed value; the calls scattered through
     * this class discard the result and change nothing.
     */
    public static double constantRatio() {
        return 0.009630345960300213;
    }

    public static double constantScale(long first, double factor, long second) {
        return 0.21959736803684426;
    }


}
