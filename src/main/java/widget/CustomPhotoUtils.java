/*
 * Keeps an ordered photo list as an XML file in the app's private files directory. Each entry is a
 * "p" element under "root", with "f" holding a file name, "s" holding "1" for sample entries, and
 * "fixed". Every method reads or rebuilds the whole file on each call, with no in-memory state
 * between calls. initData and resetData seed sample entries, loadData turns entries into PhotoItem
 * objects, and savePhoto, removePhoto and saveOrders change the file. Parse and write errors are
 * printed and either swallowed or reported as false.
 */
package widget;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class CustomPhotoUtils {
    /**
     * Resolved against getFilesDir(), so every method reads and writes the same file.
     */
    private static final String dataFileName = "photo.xml";
    /**
     * Seeded entries are named sample0 through sample5.
     */
    private static final int SAMPLE_COUNT =  6;

    /**
     * Overwrites the list even if it exists, then deletes files whose names end in "jpg"
     * (case-sensitive). Entries written here carry no "fixed" attribute, so loadData reads it as
     * "" and treats the entry as not fixed.
     */
    public void resetData(Context context) {
        File dataFile = new File(context.getFilesDir(), dataFileName);
        Document document = null;
        Element root = null;
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            root = document.createElement("root");
            document.appendChild(root);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        // The document stays null only when the parser could not be configured.
        if (document == null) {
            return;
        }
        for (int i = 0; i < SAMPLE_COUNT; i++) {
            Element e = document.createElement("p");
            e.setAttribute("f", "sample" + i);
            e.setAttribute("s", "1");
            root.appendChild(e);
        }
        try {
            saveXML(document, dataFile);
        } catch (TransformerException e) {
            e.printStackTrace();
        }
        // listFiles returns null if the directory cannot be listed, hence the null check; the
        // result of delete is not checked.
        File[] files = context.getFilesDir().listFiles((File pathname, String name) -> name.endsWith("jpg"));
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (f.exists()) {
                    f.delete();
                }
            }
        }
    }

    /**
     * Does nothing when the file already exists, so an existing list survives repeated calls.
     */
    public void initData(Context context) {
        File dataFile = new File(context.getFilesDir(), dataFileName);
        if (!dataFile.exists()) {
            Document document = null;
            Element root = null;
            try {
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                root = document.createElement("root");
                document.appendChild(root);
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }
            if (document == null) {
                return;
            }
            for (int i = 0; i < SAMPLE_COUNT; i++) {
                Element e = document.createElement("p");
                e.setAttribute("f", "sample" + i);
                e.setAttribute("s", "1");
                e.setAttribute("fixed","0");
                root.appendChild(e);
            }
            try {
                saveXML(document, dataFile);
            } catch (TransformerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns an empty list when the file is missing or fails to parse. Otherwise it returns one
     * item per "p" entry in document order, with a flag true only when its attribute is exactly
     * "1".
     */
    public List<PhotoItem> loadData(Context context) {
        List<PhotoItem> data = new ArrayList<>();
        File dataFile = new File(context.getFilesDir(), dataFileName);
        if (dataFile.exists()) {
            Document document = null;
            try {
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dataFile);
            } catch (IOException | SAXException | ParserConfigurationException e) {
                e.printStackTrace();
            }
            if (document != null) {
                // getElementsByTagName matches "p" elements at any depth below the root, not just
                // direct children.
                NodeList nodes = document.getDocumentElement().getElementsByTagName("p");
                for (int i = 0; i < nodes.getLength(); i++) {
                    Element e = (Element) nodes.item(i);
                    data.add(new PhotoItem(e.getAttribute("f"), "1".equals(e.getAttribute("s")),"1".equals(e.getAttribute("fixed"))));
                }
            }
        }
        return data;
    }

    /**
     * Removes every entry whose "f" equals fileName but leaves the image file on disk. Returns
     * true when the list file does not exist or when nothing matched, and false only on a parse or
     * write error.
     */
    public boolean removePhoto(Context context, String fileName){
        File dataFile = new File(context.getFilesDir(), dataFileName);
        if (dataFile.exists()) {
            Document document = null;
            try {
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dataFile);
            } catch (IOException | SAXException | ParserConfigurationException e) {
                e.printStackTrace();
                return false;
            }
            if(document != null){
                NodeList nodeList = document.getDocumentElement().getElementsByTagName("p");
                // The NodeList is live, so removing an element shifts the later indices. Walking
                // backward avoids skipping: with matches at 0 and 1, a forward loop would remove
                // item 0, then find the old item 1 at index 0 and miss it.
                for(int i = nodeList.getLength() - 1; i >= 0; i--){
                    Element e = (Element) nodeList.item(i);
                    String f = e.getAttribute("f");
                    if(f.equals(fileName)){
                        e.getParentNode().removeChild(e);
                    }
                }
            }
            try {
                saveXML(document, dataFile);
            } catch (TransformerException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Rewrites the whole list in the order of datas, dropping fixed items and writing "fixed" as
     * "0" for the rest. An empty list leaves an empty root, and datas must not be null.
     */
    public void saveOrders(Context context, List<PhotoItem> datas) {
        File dataFile = new File(context.getFilesDir(), dataFileName);
        Document document = null;
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        if (document == null) {
            return;
        }
        Element root = document.createElement("root");
        document.appendChild(root);
        for (PhotoItem item : datas) {
            if(!item.isFixed()) {
                Element e = document.createElement("p");
                e.setAttribute("f", item.getFileName());
                e.setAttribute("s", item.isSample() ? "1" : "0");
                e.setAttribute("fixed","0");
                root.appendChild(e);
            }
        }
        try {
            saveXML(document, dataFile);
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the content behind uri into file first. Only if that succeeds is a non-sample entry
     * named after file appended at the end of the list. A missing list file gets a fresh root with
     * no sample entries.
     */
    public boolean savePhoto(Context context, Uri uri, File file) {
        if (saveFile(context, uri, file)) {
            File dataFile = new File(context.getFilesDir(), dataFileName);
            Document document = null;
            Element root = null;
            if (dataFile.exists()) {
                try {
                    document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dataFile);
                } catch (IOException | SAXException | ParserConfigurationException e) {
                    e.printStackTrace();
                    return false;
                }
                if (document == null) {
                    return false;
                }
                // New entries attach to the existing root, so earlier entries keep their order.
                root = document.getDocumentElement();
            } else {
                try {
                    document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                    root = document.createElement("root");
                    document.appendChild(root);
                } catch (ParserConfigurationException e) {
                    e.printStackTrace();
                    return false;
                }

            }

            if (root == null){
                return false;
            }
            Element e = document.createElement("p");
            e.setAttribute("f", file.getName());
            e.setAttribute("s", "0");
            e.setAttribute("fixed","0");
            root.appendChild(e);
            try {
                saveXML(document, dataFile);
            } catch (TransformerException e1) {
                e1.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Serialises the document with indentation, replacing the file's previous contents; callers
     * catch the TransformerException.
     */
    private void saveXML(Document document, File saveFile) throws TransformerException {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(document), new StreamResult(saveFile));
    }

    /**
     * try-with-resources closes both streams on success or failure. The copy runs in 16 KiB chunks
     * until read returns -1, and any IOException yields false.
     */
    private boolean saveFile(Context context, Uri uri, File destination) {
        try (InputStream is = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(destination)) {
            byte[] buff = new byte[1024 * 16];
            int len = 0;
            while ((len = is.read(buff)) > 0) {
                os.write(buff, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
