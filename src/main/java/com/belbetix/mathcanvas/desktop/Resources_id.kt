package com.belbetix.mathcanvas.desktop

import androidx.compose.runtime.internal.StabilityInferred
import java.util.HashMap

@StabilityInferred(parameters = 1)
object Resources_id {
    /**
     * Built only on the first read of strings, and later reads get that same map. Kotlin's default
     * lazy is synchronized, so two threads reading it first still build it once. The declared type
     * is read-only Map, so callers see lookups only, not put.
     */
    val strings: Map<Int, String> by lazy {
        // The capacity presizes the table so thousands of puts don't keep rehashing. On the JVM,
        // 7856 rounds up to 8192 buckets. With the default 0.75 load factor, the table grows only
        // after 6144 entries, not after 7856.
        HashMap<Int, String>(7856).apply {
            // Keys are integer ids, sequential from 100000 in this block, and each maps to one
            // display string. Asking the map for an id that no put supplies returns null, not an
            // empty string.
            put(100000, "Penulis")
            put(100001, "Lisensi")
            put(100002, "Tentang dokumen ini")
            put(100003, "Pemberitahuan")
            put(100004, "Seri")
            put(100005, "Sumber")
            // Same text as 100002 but a separate id. Editing one leaves the other unchanged.
            put(100006, "Tentang dokumen ini")
            put(100007, "Fitur AI ditujukan untuk orang dewasa berusia 18 tahun ke atas. Konfirmasikan hal ini saat aplikasi menanyakannya, lalu coba lagi.")
            put(100008, "Jawaban terpotong sebelum ada teks apa pun. Coba kelompok yang lebih kecil atau model lain.")
            put(100009, "Jawaban terpotong sebelum selesai. Ulangi latihan ini atau coba penyedia lain.")
            // In Kotlin source, \$ keeps the dollar sign from starting a string template. The
            // runtime text is %1$d and %2$s. %1$d needs an integer argument; a string there makes
            // the format call throw. \n\n puts the %2$s text in its own paragraph.
            put(100010, "Latihan %1\$d perlu diperjelas:\n\n%2\$s\n\nTidak ada skor yang disimpan. Beri label nomor latihan pada setiap jawaban dan perjelas tulisan Anda, lalu periksa lagi.")
            put(100011, "Pemeriksa memberi nilai pada pertanyaan yang tidak dijawab. Tidak ada skor yang disimpan.")
            put(100012, "Pemeriksa mengenali pertanyaan yang berbeda dari pilihan Anda. Periksa nomor latihan yang dipilih, lalu coba lagi. Tidak ada skor yang disimpan.")
            put(100013, "Pemeriksa mengembalikan respons penilaian yang tidak lengkap. Silakan coba lagi. Tidak ada skor yang disimpan.")
            // Like 100013 with one string argument inside the parentheses. The text without detail
            // is 100013.
            put(100014, "Pemeriksa mengembalikan respons penilaian yang tidak lengkap (%1\$s). Silakan coba lagi. Tidak ada skor yang disimpan.")
            put(100015, "Pemeriksa mengembalikan respons identifikasi yang tidak lengkap. Silakan coba lagi. Tidak ada skor yang disimpan.")
            put(100016, "Pemeriksa mengembalikan kolom %1\$s yang tidak valid. Tidak ada skor yang disimpan.")
            put(100017, "Pemeriksa mengembalikan nomor latihan yang tidak valid. Tidak ada skor yang disimpan.")
            put(100018, "Pemeriksa mengembalikan hasil penilaian langkah yang tidak valid. Tidak ada skor yang disimpan.")
            put(100019, "Pemeriksa mengembalikan hasil penilaian yang tidak valid. Tidak ada skor yang disimpan.")
            put(100020, "Pemeriksa tidak mengembalikan jawaban. Silakan coba lagi. Tidak ada skor yang disimpan.")
            put(100021, "Pemeriksa tidak mengembalikan JSON. Silakan coba lagi. Tidak ada skor yang disimpan.")
            put(100022, "Pemeriksa tidak dapat mencocokkan pertanyaan yang dipilih dengan sumbernya. Periksa nomor latihan yang dipilih dan sertakan instruksinya dalam potongan soal. Tidak ada skor yang disimpan.")
            // Like 100022 but with one string inserted as its own paragraph between the two
            // sentences. Callers that pass nothing use 100022.
            put(100023, "Pemeriksa tidak dapat mencocokkan pertanyaan yang dipilih dengan sumbernya.\n\n%1\$s\n\nPeriksa nomor latihan yang dipilih dan sertakan instruksinya dalam potongan soal. Tidak ada skor yang disimpan.")
            put(100024, "Pemeriksa tidak menjelaskan pertanyaan sumber yang dikenalinya. Silakan coba lagi. Tidak ada skor yang disimpan.")
            put(100025, "Pemeriksa tidak menyertakan nomor pertanyaan yang dikenalinya. Silakan coba lagi. Tidak ada skor yang disimpan.")
            put(100026, "Pemeriksa tidak menyertakan pertanyaan atau penjelasan penilaiannya untuk latihan %1\$d. Tidak ada skor yang disimpan.")
            put(100027, "Pemeriksa tidak menyertakan status keterbacaan yang valid untuk latihan %1\$d. Tidak ada skor yang disimpan.")
            // The count-taking form. 100029 below holds the fixed text for exactly one, with no
            // placeholder to fill.
            put(100028, "%1\$d latihan yang dipilih telah diperiksa.")
            // No placeholder, so formatting it with a count argument leaves the text unchanged.
            put(100029, "1 latihan yang dipilih telah diperiksa.")
            put(100030, "Pemeriksa tidak menyelesaikan responsnya. Silakan coba lagi. Tidak ada skor yang disimpan.")
            put(100031, "Pemeriksa menandai langkah yang salah sebagai solusi sempurna. Tidak ada skor yang disimpan.")
            put(100032, "Pilih penyedia AI.")
            put(100033, "Pilih penyedia AI yang didukung di Setelan.")
            put(100034, "%1\$s menolak pemeriksaan koneksi. Periksa kolom kunci API di atas, atau gunakan Dapatkan kunci API untuk memeriksa kunci dan akses penyedia Anda.")
            put(100035, "Masukkan jumlah USD yang positif, dengan paling banyak 8 angka desimal.")
            put(100036, "Peringatan biaya tidak tersedia untuk penyedia ini.")
            put(100037, "%1\$s mengembalikan respons kosong.")
            put(100038, "Masukkan kunci API Anda.")
            put(100039, "Euler memberikan jawaban kosong. Silakan coba lagi.")
            put(100040, "Euler tidak dapat menjawab dengan konteks dokumen yang tersedia. Silakan buat pertanyaan Anda lebih spesifik.")
            put(100041, "%1\$s menolak kunci API atau izinnya. Periksa kunci di Setelan.")
            put(100042, "Permintaan dibatalkan.")
            put(100043, "%1\$s mengembalikan jawaban kosong.")
            put(100044, "%1\$s tidak dapat menemukan model yang dikonfigurasi. Periksa akses penyedia atau pilih penyedia lain di Setelan.")
            put(100045, "%1\$s tidak dapat menemukan atau merutekan model yang dipilih. Periksa ID model dan aksesnya di Setelan.")
            put(100046, "Tidak dapat menghubungi %1\$s. Periksa koneksi, lalu coba lagi.")
            put(100047, "%1\$s mengirim balasan yang tidak dapat dibaca aplikasi ini.")
            // %1$s appears twice but takes one argument. The positional index reuses the first
            // value in both places.
            put(100048, "%1\$s menolak permintaan untuk saat ini (batas atau kredit). Tunggu lalu coba lagi, atau periksa penggunaan %1\$s Anda.")
            put(100049, "%1\$s menolak permintaan ini.")
            put(100050, "%1\$s menolak permintaan. Periksa kunci API dan akses penyedia di Setelan.")
            put(100051, "%1\$s menolak permintaan. Periksa ID model dan akses Anda di Setelan; penilaian memerlukan model yang menerima gambar.")
            // Argument order is provider name (string), HTTP status (integer), then free text. The
            // free text is appended after the sentence and may be empty, which leaves a trailing
            // space.
            put(100052, "%1\$s tidak dapat menyelesaikan permintaan (HTTP %2\$d). %3\$s")
            put(100053, "%1\$s berhenti dengan alasan %2\$s.")
            put(100054, "%1\$s terlalu lama menjawab. Coba lagi, atau pilih penyedia lain di Setelan.")
            put(100055, "%1\$s tidak dapat menerima ukuran latihan ini beserta konteks sumbernya. Coba penyedia lain.")
            put(100056, "%1\$s memotong jawabannya sebelum selesai. Ulangi latihan ini atau coba penyedia lain.")
            // Same argument pattern as 100052 without the trailing text: a name first, then an
            // integer status.
            put(100057, "%1\$s tidak dapat menerima permintaan ini (HTTP %2\$d). Model mungkin tidak menerima gambar atau ukuran data sebesar ini.")
            put(100058, "Respons penilaian tidak lengkap. Tidak ada skor yang disimpan.")
            put(100059, "Host AI ini bukan salah satu penyedia yang dikonfigurasi: %1\$s")
            put(100060, "Layanan AI menolak kunci API atau izinnya. Periksa Setelan. Tidak ada skor yang disimpan.")
            put(100061, "Batas permintaan layanan AI telah tercapai. Tunggu, lalu coba lagi. Tidak ada skor yang disimpan.")
            put(100062, "Layanan AI tidak menyediakan model ini. Pilih model lain di Setelan. Tidak ada skor yang disimpan.")
            put(100063, "Layanan AI tidak dapat menyelesaikan permintaan ini (HTTP %1\$d). Silakan coba lagi. Tidak ada skor yang disimpan.")
            put(100064, "Layanan AI menolak permintaan. Kunci API mungkin tidak valid, atau ID model mungkin salah. Periksa Setelan. Tidak ada skor yang disimpan.")
            put(100065, "Kunci AI hanya boleh dikirim melalui HTTPS, kecuali ke gateway di jaringan Anda sendiri.")
            put(100066, "Penutupan peringatan tidak dapat disimpan. Silakan coba lagi.")
            put(100067, "Pilihan Anda tidak dapat disimpan. Silakan coba lagi.")
            put(100068, "Peringatan biaya tidak dapat disimpan. Silakan coba lagi.")
            put(100069, "Layanan AI tidak menjawab dalam 90 detik. Silakan coba lagi nanti. Tidak ada skor yang disimpan.")
            put(100070, "%1\$s memberikan respons koneksi yang tidak terduga. Silakan coba lagi.")
            put(100071, "Penyimpanan data penggunaan belum siap.")
            // The curly quotes are written as Unicode escapes. At runtime the file name appears
            // between typographic quotes.
            put(100072, "File ini sudah ada di koleksi Anda sebagai \u201c%1\$s\u201d.")
            put(100073, "Tanda tangan katalog perpustakaan tidak cocok.")
            put(100074, "Katalog perpustakaan ditandatangani dengan kunci yang tidak dikenal.")
            put(100075, "Google tidak mengembalikan kode login.")
            put(100076, "Login menunggu terlalu lama. Tekan Login lagi dan selesaikan halaman Google selagi pemberitahuan masih tampil.")
            put(100077, "Folder itu terkunci. Buka folder terkunci terlebih dahulu.")
            put(100078, "Folder terkunci tidak dapat dibaca. Perbarui Professor Euler di perangkat ini.")
            put(100079, "Koleksi musik tidak dapat dibaca, jadi tidak diubah.")
            put(100080, "Latihan ini memerlukan versi aplikasi yang lebih baru.")
            put(100081, "Koleksi belajar ini memerlukan versi aplikasi yang lebih baru.")
            put(100082, "Koleksi musik ini memerlukan versi aplikasi yang lebih baru.")
            put(100083, "Catatan waktu belajar ini memerlukan versi aplikasi yang lebih baru.")
            put(100084, "Manifes sinkronisasi ini memerlukan versi aplikasi yang lebih baru.")
            put(100085, "Penanda waktu ini memerlukan versi aplikasi yang lebih baru.")
            put(100086, "%1\$s tidak dapat dihapus.")
            put(100087, "%1\$s tidak dapat disimpan.")
            put(100088, "Tidak ada tempat untuk menulis %1\$s.")
            put(100089, "Beberapa file dari profil yang dihapus tidak dapat dibersihkan.")
            put(100090, "Profil ini telah dihapus.")
            put(100091, "Folder penyimpanan belajar tidak dapat dibuat.")
            put(100092, "Penyimpanan belajar tidak tersedia.")
            put(100093, "Catatan waktu belajar tidak dapat dibaca.")
            put(100094, "Professor Euler")
            put(100095, "Tanpa kunci API: aplikasi AI Anda sendiri menerima latihan ini, pekerjaan Anda, dan solusi buku jika ada, dengan instruksi yang persis sama seperti yang diterima penilai aplikasi. Salin seluruh jawabannya dan tempel di sini: Anda melihat penilaiannya di aplikasi, dan itu dihitung seperti penilaian aplikasi sendiri.")
            put(100096, "Belum ada yang bisa dibagikan: tulis pekerjaan Anda di lembar terlebih dahulu.")
            put(100097, "Salin dulu jawaban AI: di aplikasi AI Anda, dengan tombol salin di bawah jawabannya.")
            put(100098, "Buka chat AI saya dengan prompt yang sudah disalin")
            put(100099, "Aplikasi AI lain")
            put(100100, "Tempel jawaban AI")
            put(100101, "Prompt disalin. Tempelkan ke chat AI Anda; untuk mengirim gambarnya juga, gunakan Bagikan ke aplikasi AI.")
            put(100102, "Kirim latihan ini ke aplikasi AI Anda terlebih dahulu.")
            put(100103, "Kirim ke %1\$s")
            put(100104, "Tidak punya kunci API? Gunakan langganan AI Anda. Di lembar, Periksa \u203a Aplikasi AI Anda sendiri mengirim latihan dan pekerjaan Anda dengan instruksi penilaian aplikasi ke aplikasi AI; aplikasi mengingat yang Anda pilih. Tempel kembali jawabannya untuk melihat penilaian di aplikasi. Itu dihitung seperti penilaian aplikasi sendiri. Dengan alamat chat Anda di sini, chat itu juga bisa dibuka dengan instruksi yang sudah disalin.")
            put(100105, "Alamat chat AI Anda (https://\u2026)")
            put(100106, "Aplikasi AI Anda sendiri")
            put(100107, "Bagikan ke aplikasi AI")
            put(100108, "Di aplikasi AI Anda, tempel baris yang disalin (Professor Euler #\u2026, itu memberi nama chat) lalu kirim: gambar pertama adalah instruksinya. Setelah dijawab, salin seluruh jawabannya dan kembali.")
            put(100109, "Tanya aplikasi AI Anda")
            put(100110, "Aplikasi tidak dapat membaca ini sebagai penilaian (%1\$s). Salin seluruh jawaban AI, beserta blok JSON-nya.")
            put(100111, "Saat latihan berada di atas lembar Anda, pembatas bergeser tepat ke bawahnya: seluruh latihan terlihat dan sisa layar dipakai untuk menulis. Pembatas tidak pernah melewati bagian tengah: lembar selalu mendapat setidaknya separuh. Seret pembatas untuk menentukan tinggi Anda sendiri untuk latihan itu; di ponsel, ketuk pegangannya untuk menyesuaikannya lagi dengan latihan. Aktif secara default di ponsel.")
            put(100112, "Pembatas menyesuaikan dengan latihan")
            put(100113, "Cadangkan semua pekerjaan\u2026")
            put(100114, "File cadangan tidak dapat dibuat.")
            put(100115, "Cadangan ini dibuat oleh versi aplikasi yang lebih baru.")
            put(100116, "Cadangan ini tidak berisi koleksi.")
            put(100117, "File ini bukan cadangan Professor Euler.")
            put(100118, "File cadangan tidak dapat dibuka.")
            put(100119, "Cadangan ini berisi terlalu banyak file.")
            put(100120, "Cadangan ini berisi nama file yang tidak aman.")
            put(100121, "Pulihkan dari cadangan\u2026")
            put(100122, "Cadangan tidak dapat dipulihkan. %1\$s")
            put(100123, "Tidak ada yang perlu dipulihkan: setiap dokumen dalam cadangan ini sudah ada di koleksi Anda.")
            put(100124, "Cadangan tidak dapat disimpan. %1\$s")
            put(100125, "Tentang latihan ini")
            put(100126, "Dilengkapi kunci jawaban yang terkunci. Ikon kunci di antara panel menampilkannya setelah peringatan. Saat diperiksa, kunci jawaban dikirim bersama pekerjaan Anda ke %1\$s; Tanya Euler tidak menerimanya.")
            put(100127, "Latihan dari buku, bernomor sesuai cetakan. Latihan ini dikunci: tidak dapat dipindahkan, diubah ukurannya, dibagi, atau dihapus, dan konteksnya tidak dapat diubah. Anda dapat mengerjakannya, memeriksanya, dan bertanya kepada Euler tentangnya.")
            put(100128, "Subbab")
            // Joins two strings with a middle dot and surrounding spaces, for example "A · B" for
            // ("A", "B").
            put(100129, "%1\$s · %2\$s")
            put(100130, "Kembali ke Daftar Level")
            put(100131, "Sempurna (0 salah)")
            // Two integers separated by a slash, for example (3, 40) gives "3 / 40 kartu".
            put(100132, "Di kepala (Tanpa coretan)")
            put(100133, "Tangga Utama · TK hingga Universitas (1\u201312)")
            put(100134, "Batas Super · Tidak Manusiawi (15\u201316)")
            put(100135, "Batas Lomba · Olimpiade Matematika (13\u201314)")
            put(100136, "Waktu terbaik: %1\$s")
            put(100137, "Hitung jawabanmu dulu, lalu buka 10 pilihan.")
            put(100138, "Dari kehidupan Leonhard Euler")
            put(100139, "Buka kartu ini di Mode Kompetitif untuk membaca kisahnya.")
            put(100140, "Kartu #%1\$d terbuka: %2\$s")
            put(100141, "Cari judul, tahun, rumus, atau cerita\u2026")
            put(100142, "%1\$d / %2\$d kartu")
            put(100143, "%1\$d dari %2\$d kartu kompetitif terkumpul")
            put(100144, "Hidup Euler · Kartu Bootcamp")
            put(100145, "Kartu Bootcamp Terbuka!")
            put(100146, "Lanjut Mode Tanpa Akhir")
            put(100147, "Mode Tanpa Akhir")
            put(100148, "Semua era")
            put(100149, "Basel (1707\u20131727)")
            put(100150, "Berlin (1741\u20131766)")
            put(100151, "Jenius Buta (1771\u20131783)")
            put(100152, "Warisan Abadi (1783\u2013\u221e)")
            put(100153, "St. Petersburg I (1727\u20131741)")
            put(100154, "St. Petersburg II (1766\u20131776)")
            put(100155, "Hitung · Solusi Langkah demi Langkah")
            put(100156, "Hasil eksak: %1\$s")
            put(100157, "Benar!")
            put(100158, "Jawaban: %1\$s")
            put(100159, "Pelajari apa yang harus dihafal, apa yang TIDAK perlu dihafal, dan kuasai trik berhitung cepat.")
            put(100160, "Yang TIDAK perlu dihafal (pakai trik)")
            put(100161, "Jawaban: %1\$s")
            put(100162, "Contoh soal")
            put(100163, "Pengantar")
            put(100164, "Trik & panduan")
            put(100165, "Yang perlu dihafal")
            put(100166, "Baca panduan")
            put(100167, "Tips kecepatan")
            put(100168, "Trik, panduan hafalan & contoh langkah demi langkah untuk semua 16 level")
            put(100169, "Teknik & trik berhitung")
            put(100170, "Buku Panduan Bootcamp Aritmetika")
            // Mixed types: %1$d and %3$d are integers, while %2$s is a string, so the time is
            // passed already formatted.
            put(100171, "Progres: %1\$d / %2\$d")
            put(100172, "Di kepala")
            put(100173, "Salah: %1\$d / %2\$d")
            put(100174, "Benar: %1\$d")
            put(100175, "Beruntun: %1\$d")
            put(100176, "10 Pilihan")
            put(100177, "Keypad Langsung")
            put(100178, "Keypad Langsung: ketik jawaban eksak tanpa petunjuk pilihan ganda (standar kompetisi).")
            put(100179, "Ketik jawaban eksak\u2026")
            put(100180, "Kirim")
            put(100181, "Penguasaan: %1\$d benar dalam \u2264 %2\$s (maks. %3\$d salah)")
            put(100182, "Level %1\$d")
            put(100183, "Topik: %1\$s")
            put(100184, "Kuasai Level %1\$d di Mode Kompetitif untuk membuka.")
            put(100185, "Dikuasai")
            put(100186, "Semua (%1\$d)")
            put(100187, "Tabel Lampiran")
            put(100188, "Lanjut otomatis saat benar")
            put(100189, "Kembali ke Dek")
            put(100190, "%1\$d dari %2\$d dek tuntas · %3\$d perlu diulang")
            put(100191, "Bersihkan")
            put(100192, "Pilih kombinasi kategori apa saja (dan subgrup di tiap kartu) untuk dilatih bersama:")
            put(100193, "Hafalan Gabungan (%1\$d kategori)")
            // Three integer arguments. %% is a literal percent sign after a format call, so an
            // accuracy of 87 shows as "akurasi 87%".
            put(100194, "Semua %1\$d fakta tuntas (%2\$d langsung benar · akurasi %3\$d%%).")
            put(100195, "Putaran Penuh Selesai!")
            put(100196, "Latih %1\$d Fakta Meleset")
            put(100197, "%1\$d fakta")
            put(100198, "Putaran Campuran (25)")
            put(100199, "Putaran Campuran Sistematis")
            put(100200, "Putaran Penuh Berurutan")
            put(100201, "Latihan Acak")
            put(100202, "Paham — Antrekan Lagi")
            put(100203, "%1\$d ulang")
            put(100204, "%1\$d / %2\$d tuntas · %3\$d antre ulang")
            put(100205, "Pilih semua")
            put(100206, "%1\$d kategori dipilih · %2\$d fakta")
            put(100207, "Putaran Penuh Acak")
            put(100208, "Tabel referensi")
            put(100209, "Campur dek")
            put(100210, "Campur level")
            put(100211, "Uji penguasaan berwaktu membuka level berikutnya (10 benar dalam batas waktu, maks. 1 salah). Terus berlatih tanpa akhir untuk 100 kartu.")
            put(100212, "Kompetitif · Tanpa Akhir")
            put(100213, "Kompetitif · Uji Penguasaan")
            put(100214, "Hafalan")
            put(100215, "Putaran penuh berurutan, acak penuh, putaran titik lemah, dan latihan acak untuk semua tabel aritmetika.")
            put(100216, "Tanpa timer, tanpa tekanan. Latih level yang sudah terbuka selama yang kamu mau.")
            put(100217, "Latihan · Tanpa Timer")
            put(100218, "Kompetitif · Sprint 2 Menit")
            put(100219, "Mulai Level %1\$d")
            put(100220, "Kartu Euler Baru (%1\$d)")
            // The two times are strings (%1$s, %2$s) and the mistake count is an integer (%3$d).
            // Passing the count as a string makes the format call throw.
            put(100221, "Selesai dalam %1\$s (target %2\$s) dengan %3\$d kesalahan. Level berikutnya terbuka!")
            put(100222, "Level %1\$d Dikuasai · %2\$s!")
            put(100223, "Uji penguasaan hanya mengizinkan maksimal %1\$d kesalahan. Coba lagi!")
            put(100224, "Terlalu Banyak Kesalahan")
            put(100225, "Skor: %1\$d benar (%2\$d salah) dalam 2:00.")
            put(100226, "Sprint 2 Menit Selesai!")
            put(100227, "Kamu menyelesaikan %1\$d dari %2\$d dalam %3\$s. Pemanasan di Mode Latihan atau coba lagi!")
            put(100228, "Waktu Habis")
            put(100229, "Semua 16 level terbuka di Mode Latihan tanpa prasyarat. Pilih beberapa level sekaligus atau mulai level mana pun di bawah.")
            put(100230, "Biarkan pilihan terbuka saat Latihan")
            put(100231, "Soal berikutnya")
            put(100232, "Latih %1\$d Level Gabungan")
            put(100233, "Dikuasai hingga Level %1\$d · %2\$s")
            put(100234, "Level saat ini: Siap untuk Level 1 (TK)")
            put(100235, "Biasa")
            put(100236, "Epik")
            put(100237, "Legendaris")
            put(100238, "Mitos")
            put(100239, "Langka")
            put(100240, "Berhitung cepat adalah permainan otak yang seru bersama refleks alami, tetapi bukan ukuran kemampuan matematikamu. Semua orang bisa menguasai matematika, dan berpikir tenang serta konsisten jauh lebih penting daripada cepat! Jalur utama kami dari TK sampai Mahasiswa Matematika (Level 1\u201312); di atas itu matematika menjadi abstrak, dan untuk hitungan raksasa kita menciptakan kalkulator. Di Mode Kompetitif setiap kartu harus benar-benar diperjuangkan dan pencapaian tersulit hampir mustahil dicapai \u2014 hanya untuk segelintir jenius. Jangan pernah berkecil hati jika ada kartu yang masih terkunci: nikmati tantangannya, gunakan Mode Latihan tanpa timer kapan saja, dan banggalah pada setiap langkahmu!")
            put(100241, "Semua orang bisa belajar matematika \u2014 pelan dan konsisten selalu menang")
            put(100242, "Ulangi")
            put(100243, "Coba Lagi")
            put(100244, "Ulangi Sprint 2 Menit")
            put(100245, "Tampilkan 10 pilihan")
            put(100246, "Tulis hitungan di sini — otomatis bersih di soal berikutnya dan tidak disimpan.")
            put(100247, "Papan coret (sementara, tidak disimpan)")
            put(100248, "Kompetisi")
            put(100249, "Hafalan")
            put(100250, "Latihan")
            put(100251, "Solusi pintar")
            put(100252, "Metode Kompetitif yang Disarankan")
            put(100253, "Sprint 2 Menit")
            put(100254, "Mulai Uji Penguasaan")
            put(100255, "Latihan (Tanpa Timer)")
            put(100256, "Level: %1\$d / %2\$d")
            put(100257, "Terjawab: %1\$d")
            put(100258, "Rekor beruntun: %1\$d")
            put(100259, "Latihan Tanpa Timer")
            // The size in this text is fixed wording with no placeholder. Changing a limit
            // elsewhere does not update it.
            put(100260, "Bootcamp")
            put(100261, "Bootcamp Aritmetika")
            put(100262, "Penghapus")
            put(100263, "Tulis dengan jari")
            put(100264, "Pena")
            put(100265, "Jawaban Anda: %1\$s")
            put(100266, "Tambahkan bingkai")
            // Fixed text again: the size limit is part of the sentence, while the file name is the
            // one argument.
            put(100267, "Bingkai ditambahkan")
            put(100268, "Menambahkan bingkai")
            put(100269, "Bundel diimpor")
            put(100270, "Bundel lebih besar dari 600 MB.")
            put(100271, "Bingkai \u201c%1\$s\u201d: hanya latihan yang dapat menjadi milik buku itu sendiri.")
            put(100272, "Bingkai \u201c%1\$s\u201d: latihan dari buku memerlukan label dan subbab.")
            put(100273, "Bingkai \u201c%1\$s\u201d: latihan dari buku berdiri sendiri dan tidak dapat menjadi bagian dari latihan dengan bagian.")
            // The placeholders are numbered, so the sentence can use them out of order. Here %2$d,
            // the actual size, comes first and %1$d, the expected size, second. The caller still
            // passes expected then actual. For example, (1000, 998) reads "998 byte, seharusnya
            // 1000".
            put(100274, "Ukuran PDF tidak cocok dengan bundel (%2\$d byte, seharusnya %1\$d).")
            put(100275, "Bundel rusak dan tidak dapat dibaca.")
            put(100276, "Bundel berisi %1\$s dua kali.")
            // Three arguments: the frame name, then two integers. %2$d is the missing page and
            // %3$d is the document's page count, for example (x, 9, 7) gives "halaman 9 ... (7
            // halaman)".
            put(100277, "%1\$s lebih besar dari 16 MB.")
            put(100278, "Bingkai yang sudah ada di dokumen ini tidak dapat dibaca. Tidak ada yang diubah.")
            put(100279, "Bingkai \u201c%1\$s\u201d: hanya latihan yang dapat memiliki konteks.")
            put(100280, "Bingkai \u201c%1\$s\u201d adalah bagian dari latihan dengan bagian dan tidak dapat berlanjut di tempat lain.")
            put(100281, "Bingkai \u201c%1\$s\u201d: id dipakai dua kali.")
            put(100282, "Bingkai \u201c%1\$s\u201d: %2\$s tidak ada atau salah.")
            // The rule described here is display text only. Nothing in this file checks a label
            // against it.
            put(100283, "Bingkai nomor %1\$d tidak memiliki id yang valid.")
            put(100284, "Bingkai \u201c%1\$s\u201d: sudut-sudut sebuah area tertukar.")
            put(100285, "Bingkai \u201c%1\$s\u201d: \u201c%2\$s\u201d bukan jenis yang dikenal.")
            put(100286, "Bingkai \u201c%1\$s\u201d: sebuah area berada di luar halaman.")
            put(100287, "Bingkai \u201c%1\$s\u201d: halaman %2\$d tidak ada di dokumen (%3\$d halaman).")
            put(100288, "Bingkai \u201c%1\$s\u201d: terlalu banyak area di %2\$s.")
            put(100289, "Bingkai \u201c%1\$s\u201d: sebuah area terlalu kecil.")
            put(100290, "Bingkai \u201c%1\$s\u201d: hanya latihan yang dapat memiliki bagian.")
            put(100291, "PDF tidak cocok dengan checksum-nya. Bundel rusak.")
            put(100292, "%1\$s tidak valid.")
            put(100293, "Bingkai \u201c%1\$s\u201d: labelnya \u201c%2\$s\u201d bukan nomor tercetak (paling banyak 24 karakter: diawali huruf atau angka, lalu huruf, angka, spasi, dan . _ - ( ) /).")
            put(100294, "Bingkai \u201c%1\$s\u201d: label dan subbab hanya dimiliki latihan dari buku.")
            // The file name is literal text. Only the field name is the argument.
            put(100295, "bundle.json: \u201c%1\$s\u201d tidak ada atau salah.")
            put(100296, "Bundel tidak memiliki %1\$s.")
            put(100297, "Bundel ini memerlukan aplikasi yang lebih baru.")
            put(100298, "Ini bukan bundel Professor Euler.")
            // Generic form of 100305, with the container name as the first argument and the field
            // as the second.
            put(100299, "%1\$s: %2\$s tidak ada atau salah.")
            // s1 to s13 run after the puts above and fill this same map, in this order. A put with
            // an existing key replaces the old value. So if any of them reuses an id from this
            // block, or from an earlier sN, the later value is the one kept.
            s1(this)
            s3(this)
            s4(this)
            s5(this)
            s6(this)
            s7(this)
            s8(this)
            s9(this)
            s10(this)
            s11(this)
            s12(this)
            s13(this)
        }
    }

    // Adds the strings for the ids 100300 to 100599.
    private fun s1(m: HashMap<Int, String>) {
        m[100300] = "%1\$s: id “%2\$s” dipakai dua kali."
        m[100301] = "%1\$s: halaman %2\$d tidak ada di dokumen (%3\$d halaman)."
        m[100302] = "PDF memiliki %2\$d halaman, menurut bundel %1\$d."
        m[100303] = "PDF di dalam bundel lebih besar dari 512 MB."
        m[100304] = "PDF di dalam bundel tidak dapat dibaca."
        m[100305] = "Bingkai “%1\$s” memiliki subbab dan label yang sama dengan bingkai “%2\$s”."
        m[100306] = "Bingkai “%1\$s”: subbabnya “%2\$s” tidak ada di daftar isi."
        m[100307] = "Bingkai “%1\$s”: hanya latihan yang dapat memiliki solusi."
        m[100308] = "Ruang penyimpanan kosong tidak cukup untuk bundel ini."
        m[100309] = "Bundel berisi terlalu banyak file."
        m[100310] = "Bingkai “%1\$s” meninggalkan celah di bawah “%2\$s”."
        m[100311] = "Bingkai “%1\$s” tumpang tindih dengan “%2\$s”."
        m[100312] = "Bingkai “%1\$s” dan “%2\$s” adalah bagian dari satu latihan, tetapi sisinya berbeda."
        m[100313] = "Bundel berisi file dengan nama yang tidak aman."
        m[100314] = "Bundel tidak dapat diimpor."
        m[100315] = "Bundel tidak dapat diimpor. %1\$s"
        m[100316] = "Dokumen itu sudah tidak ada di koleksi Anda."
        m[100317] = "Tidak diimpor"
        m[100318] = "Koleksi dan pekerjaan Anda tidak berubah."
        m[100319] = "“%1\$s” sudah ada di sini."
        m[100320] = "Lewati membiarkan buku di koleksi Anda apa adanya. Ganti menghapusnya, termasuk catatan, bingkai, dan pekerjaan tersimpan, lalu mengimpor bundel ini sebagai gantinya."
        m[100321] = "Sudah ada di koleksi Anda"
        m[100322] = "Impor bundel"
        m[100323] = "Selengkapnya tentang bundel"
        m[100324] = "Bundel (.mcbundle) adalah PDF yang latihan, pertanyaan, bookmark, konteks, dan daftar isinya sudah ditandai, dibuat dengan Math Canvas Prep, seperti buku-buku Perpustakaan Lumenfield: untuk matematika dan bidang STEM lainnya. Bundel tetap berada di aplikasi ini di perangkat Anda (tidak ada yang diunggah). Edit isinya seperti bingkai Anda sendiri. Latihan dari sebuah buku mempertahankan nomor yang tercetak di buku dan dikunci; solusi yang disertakan bundel juga dikunci. Periksa memakai solusi tertaut sebagai acuan. Simbol kunci di antara panel menampilkannya setelah peringatan."
        m[100325] = "Bundel"
        m[100326] = "Tidak ada bingkai yang ditandai"
        m[100327] = "Buka"
        m[100328] = "Entri daftar isi %1\$d"
        m[100329] = "Entri daftar isi %1\$d (“%2\$s”)"
        m[100330] = "Memeriksa"
        m[100331] = "Membaca"
        m[100332] = "Menyimpan"
        m[100333] = "Sudah terbaru"
        m[100334] = "Mengimpor bundel"
        m[100335] = "Asumsi: sudut dalam derajat"
        m[100336] = "Asumsi: e adalah variabel"
        m[100337] = "Asumsi: e adalah bilangan Euler"
        m[100338] = "Asumsi: i adalah variabel"
        m[100339] = "Asumsi: i adalah satuan imajiner"
        m[100340] = "Asumsi: f x² berarti %1\$s"
        m[100341] = "Asumsi: log adalah logaritma natural"
        m[100342] = "Asumsi: log berbasis 10"
        m[100343] = "Asumsi: f x² berarti %1\$s"
        m[100344] = "Asumsi: sudut dalam radian"
        m[100345] = "Tak hingga banyak solusi, %1\$s:"
        m[100346] = "Tidak ada solusi: syarat batasnya saling bertentangan."
        m[100347] = "Tepat satu solusi:"
        m[100348] = "Untuk %1\$s:"
        m[100349] = "untuk setiap %1\$s"
        m[100350] = "Tidak ada solusi"
        m[100351] = "Polinomial karakteristik: %1\$s"
        m[100352] = "Frekuensi harapan jika H₀ benar:"
        m[100353] = "Hapus perhitungan"
        m[100354] = "Ruang kolom: %1\$s"
        m[100355] = "Rona warna menunjukkan argumen %1\$s: merah di tempat nilainya bilangan real positif; lebih gelap di dekat titik nol, lebih terang di dekat kutub. Di sekitar titik nol (○) berorde k, warnanya berputar penuh k kali; di sekitar kutub (×), ke arah sebaliknya."
        m[100356] = "Pewarnaan domain untuk %1\$s"
        m[100357] = "Di dalam persegi ada lebih banyak titik nol dan kutub daripada yang dicantumkan."
        m[100358] = "Tidak ada kutub di dalam persegi."
        m[100359] = "Tidak ada titik nol di dalam persegi."
        m[100360] = "Kutub sederhana: %1\$s"
        m[100361] = "Kutub orde %1\$d: %2\$s"
        m[100362] = "Persegi: %1\$s"
        m[100363] = "Titik nol sederhana: %1\$s"
        m[100364] = "Titik nol orde %1\$d: %2\$s"
        m[100365] = "Semua solusi, sebagai sisa modulo %1\$s."
        m[100366] = "Tidak ada bilangan bulat yang memenuhinya."
        m[100367] = "Asimtot"
        m[100368] = "Setengah sumbu"
        m[100369] = "Pusat"
        m[100370] = "Sebuah lingkaran"
        m[100371] = "Direktriks"
        m[100372] = "Eksentrisitas"
        m[100373] = "Sebuah elips"
        m[100374] = "Fokus-fokus"
        m[100375] = "Fokus"
        m[100376] = "Sebuah hiperbola"
        m[100377] = "Sebuah parabola"
        m[100378] = "Jari-jari"
        m[100379] = "Dalam bentuk baku"
        m[100380] = "Sumbunya diputar sebesar %1\$s."
        m[100381] = "Puncak"
        m[100382] = "Konstanta massa atom"
        m[100383] = "Konstanta Avogadro"
        m[100384] = "Magneton Bohr"
        m[100385] = "Jari-jari Bohr"
        m[100386] = "Konstanta Boltzmann"
        m[100387] = "Frekuensi transisi hiperhalus sesium-133"
        m[100388] = "Jari-jari elektron klasik"
        m[100389] = "Panjang gelombang Compton"
        m[100390] = "Eksak, diturunkan dari konstanta pendefinisi: %1\$s"
        m[100391] = "Massa elektron"
        m[100392] = "Muatan elementer"
        m[100393] = "Eksak: ditetapkan oleh definisi."
        m[100394] = "Konstanta Faraday"
        m[100395] = "Konstanta struktur halus"
        m[100396] = "Konstanta gas molar"
        m[100397] = "Konstanta gravitasi Newton"
        m[100398] = "Energi Hartree"
        m[100399] = "Terukur: ketidakpastian baku %1\$s, relatif %2\$s (digit di dalam kurung)."
        m[100400] = "Massa neutron"
        m[100401] = "Magneton nuklir"
        m[100402] = "Konstanta Planck"
        m[100403] = "Massa proton"
        m[100404] = "Konstanta Planck tereduksi"
        m[100405] = "Eksak; digit terakhir yang ditampilkan dibulatkan."
        m[100406] = "Konstanta Rydberg"
        m[100407] = "Bilangan dalam satuan SI: satuannya sendiri tidak ikut dihitung."
        m[100408] = "Nilai yang direkomendasikan oleh CODATA 2022 (NIST)."
        m[100409] = "Kecepatan cahaya dalam vakum"
        m[100410] = "Percepatan gravitasi standar"
        m[100411] = "Konstanta Stefan–Boltzmann"
        m[100412] = "Konstanta yang digunakan (CODATA 2022): %1\$s."
        m[100413] = "Permeabilitas magnetik vakum"
        m[100414] = "Permitivitas listrik vakum"
        m[100415] = "Digit di dalam kurung adalah batas atas ketidakpastian baku hasil ini, dihitung dari ketidakpastian konstanta yang terukur."
        m[100416] = "Eksak: hanya memuat konstanta eksak."
        m[100417] = "Nilai terbesar di antaranya"
        m[100418] = "Nilai terkecil di antaranya"
        m[100419] = "Dengan kendala %1\$s"
        m[100420] = "Salin"
        m[100421] = "Maksimum lokal"
        m[100422] = "Minimum lokal"
        m[100423] = "Tidak ada titik kritis"
        m[100424] = "Titik pelana"
        m[100425] = "Tak tentu: uji turunan kedua tidak memberi kesimpulan di sini"
        m[100426] = "Menurut teorema Akra-Bazzi."
        m[100427] = "Kasus %1\$s teorema master."
        m[100428] = "Tidak ada kasus teorema master yang berlaku: %1\$s terletak di antara kasus 1 dan kasus 2."
        m[100429] = "Tidak ada kasus teorema master yang berlaku: ukuran submasalahnya berbeda-beda."
        m[100430] = "Diperiksa: hasil baginya menjadi stabil seiring n membesar."
        m[100431] = "Metode memakai semua langkahnya tanpa menjadi stabil."
        m[100432] = "Iterasinya tidak stabil: divergen."
        m[100433] = "Minimum eksak terdekat darinya: %1\$s"
        m[100434] = "Metode sudah stabil sebelum langkah terakhirnya."
        m[100435] = "Setiap digit yang ditampilkan pasti benar: perhitungannya membuktikannya."
        m[100436] = "Lebih banyak digit"
        m[100437] = "Koin: %1\$s"
        m[100438] = "hapus"
        m[100439] = "Operasi edit:"
        m[100440] = "Jumlah uang ini tidak dapat dibentuk dengan koin-koin ini."
        m[100441] = "sisipkan"
        m[100442] = "Barang %1\$s, dengan berat total %2\$s."
        m[100443] = "tetap"
        m[100444] = "Salah satu subbarisan bersama terpanjang: %1\$s"
        m[100445] = "ganti"
        m[100446] = "Tulis dengan tombol di bawah. Ketuk untuk menaruh kursor di tempat yang Anda inginkan."
        m[100447] = "Vektor eigen: %1\$s"
        m[100448] = "pusat: orbit tertutup, stabil tetapi tidak atraktif"
        m[100449] = "simpul degenerat stabil"
        m[100450] = "simpul degenerat tidak stabil"
        m[100451] = "tidak terisolasi: sebuah garis berisi titik-titik kesetimbangan"
        m[100452] = "simpul stabil"
        m[100453] = "simpul tidak stabil"
        m[100454] = "pelana, tidak stabil"
        m[100455] = "spiral stabil"
        m[100456] = "spiral tidak stabil"
        m[100457] = "simpul bintang stabil"
        m[100458] = "simpul bintang tidak stabil"
        m[100459] = "tak tentu: linearisasinya tidak menentukan jenisnya"
        m[100460] = "Titik kesetimbangan di %1\$s: %2\$s"
        m[100461] = "Nilai eigen linearisasinya: %1\$s"
        m[100462] = "Pilih bidang dan topik, lalu ketuk sebuah contoh: contoh masuk ke editor dan langsung dihitung. Ubah di sana untuk soal Anda sendiri."
        m[100463] = "Berlimpah: jumlah pembagi sejatinya lebih dari bilangan itu."
        m[100464] = "Dalam basis 2 dan basis 16"
        m[100465] = "Kurang: jumlah pembagi sejatinya kurang dari bilangan itu."
        m[100466] = "Banyaknya pembagi"
        m[100467] = "Pembagi"
        m[100468] = "Fungsi Möbius"
        m[100469] = "%1\$s bukan bilangan prima."
        m[100470] = "Sempurna: jumlah pembagi sejatinya sama dengan bilangan itu."
        m[100471] = "Fungsi phi Euler"
        m[100472] = "%1\$s adalah bilangan prima."
        m[100473] = "Bilangan prima sebelum dan sesudahnya"
        m[100474] = "Jumlah pembagi"
        m[100475] = "Bilangan kuadrat."
        m[100476] = "Solusi konstan: %1\$s"
        m[100477] = "Potret fase untuk %1\$s"
        m[100478] = "Medan arah untuk %1\$s"
        m[100479] = "Seret untuk menggeser, cubit untuk zoom, ketuk dua kali untuk memulai lagi; ketuk sebuah titik untuk menggambar kurva solusi yang melaluinya."
        m[100480] = "● titik kesetimbangan yang atraktif, ○ yang tidak atraktif."
        m[100481] = "Tidak ada titik kesetimbangan."
        m[100482] = "Titik-titik kesetimbangan tidak dapat ditentukan secara eksak."
        m[100483] = "Pinjaman anuitas: angsuran sama besar"
        m[100484] = "Akumulasi"
        m[100485] = "Sisa pinjaman akhir"
        m[100486] = "Sisa pinjaman awal"
        m[100487] = "Penyusutan"
        m[100488] = "Bunga"
        m[100489] = "Angsuran"
        m[100490] = "Periode"
        m[100491] = "Pokok"
        m[100492] = "Nilai buku akhir"
        m[100493] = "Nilai buku awal"
        m[100494] = "Tahun"
        m[100495] = "Penyusutan saldo menurun"
        m[100496] = "Pinjaman dengan angsuran pokok tetap"
        m[100497] = "Dibulatkan ke sen: tahun terakhir, %1\$s, mengambil sen yang tersisa, sehingga nilai buku berakhir pada nilai sisa."
        m[100498] = "Dibulatkan ke sen: angsuran terakhir, %1\$s, menampung selisih pembulatan, sehingga sisa pinjaman berakhir di 0.00."
        m[100499] = "Jumlah berkala: %1\$s, tepatnya %2\$s"
        m[100500] = "Penyusutan garis lurus"
        m[100501] = "Total"
        m[100502] = "Titik-titik dan kurva hasil pencocokan"
        m[100503] = "Residu, titik demi titik: %1\$s"
        m[100504] = "Potongan minimum %1\$s, sisi-sisinya %2\$s"
        m[100505] = "Aliran dan kapasitas pada setiap sisi:"
        m[100506] = "Lintasan augmentasi:"
        m[100507] = "Asimtot"
        m[100508] = "Setiap sifat dihitung secara eksak dan diperiksa; yang tidak dapat dipastikan tidak ditampilkan."
        m[100509] = "Cekung ke bawah (konkaf) pada"
        m[100510] = "Cekung ke atas (konveks) pada"
        m[100511] = "Turun pada"
        m[100512] = "Domain"
        m[100513] = "Perilaku di tak hingga"
        m[100514] = "genap: simetris terhadap sumbu y"
        m[100515] = "Naik pada"
        m[100516] = "Titik belok"
        m[100517] = "Fungsi invers"
        m[100518] = "Maksimum lokal"
        m[100519] = "Minimum lokal"
        m[100520] = "tidak genap dan tidak ganjil"
        m[100521] = "tidak ada"
        m[100522] = "ganjil: simetris terhadap titik asal"
        m[100523] = "Periode"
        m[100524] = "Daerah hasil"
        m[100525] = "Simetri"
        m[100526] = "Titik potong sumbu y"
        m[100527] = "Pembuat nol"
        m[100528] = "Semua bidang"
        m[100529] = "Tidak ada fungsi yang cocok."
        m[100530] = "Cari fungsi"
        m[100531] = "Matriks ketetanggaan:"
        m[100532] = "Bipartit, dengan bagian %1\$s"
        m[100533] = "Bilangan kromatik %1\$s, diwarnai seperti pada gambar"
        m[100534] = "Klik %1\$s memerlukan warna sebanyak itu."
        m[100535] = "Tidak terhubung; komponen-komponennya: %1\$s"
        m[100536] = "Graf terhubung."
        m[100537] = "Tidak ada urutan topologis: siklus %1\$s"
        m[100538] = "Graf ini mempunyai siklus."
        m[100539] = "Derajat: %1\$s"
        m[100540] = "Sirkuit Euler: %1\$s"
        m[100541] = "Tidak ada lintasan Euler: sisi-sisinya tidak terhubung."
        m[100542] = "Tidak ada lintasan Euler: simpul-simpul ini berderajat ganjil: %1\$s"
        m[100543] = "Lintasan Euler: %1\$s"
        m[100544] = "Hutan: tanpa siklus."
        m[100545] = "Derajat masuk dan derajat keluar: %1\$s"
        m[100546] = "Bukan bipartit: siklus ganjil %1\$s"
        m[100547] = "Tidak planar: memuat subdivisi dari %1\$s"
        m[100548] = "Planar: %1\$s"
        m[100549] = "Barisan derajat: %1\$s"
        m[100550] = "Komponen terhubung kuat: %1\$s"
        m[100551] = "Urutan topologis: %1\$s"
        m[100552] = "Pohon: terhubung dan tanpa siklus."
        m[100553] = "Panduan dan contoh"
        m[100554] = "Daftar isi"
        m[100555] = "Fungsi dan buku petunjuk untuk sementara dalam bahasa Inggris. Keduanya juga akan hadir dalam bahasa Anda."
        m[100556] = "Bab berikutnya"
        m[100557] = "Buka buku petunjuk lengkap"
        m[100558] = "Bab sebelumnya"
        m[100559] = "Panduan"
        m[100560] = "Setiap fungsi dengan contoh untuk dicoba, dan buku petunjuk lengkap"
        m[100561] = "Fungsi"
        m[100562] = "Buku petunjuk"
        m[100563] = "Yang dapat dilakukan Kalkulator"
        m[100564] = "Coba"
        m[100565] = "Kata kode"
        m[100566] = "Simbol"
        m[100567] = "Pohon kode"
        m[100568] = "Bobot"
        m[100569] = "Diperiksa di setiap titik; bentuk Newton dan bentuk Lagrange sama."
        m[100570] = "Derajat %1\$d"
        m[100571] = "Selisih terbagi:"
        m[100572] = "Polinomial basis Lagrange, %1\$s:"
        m[100573] = "Bentuk Newton:"
        m[100574] = "Titik-titik dan polinomial yang melaluinya"
        m[100575] = "Selang kepercayaan pada garis bilangan"
        m[100576] = "Di %1\$s berlaku %2\$s: titik tetap ini atraktif."
        m[100577] = "Dominan diagonal secara ketat: metode ini konvergen untuk setiap nilai awal."
        m[100578] = "Selisih terbesar darinya: %1\$s"
        m[100579] = "Solusi eksak: %1\$s"
        m[100580] = "Di %1\$s berlaku %2\$s: uji ini tidak memberi kesimpulan."
        m[100581] = "Tidak dominan diagonal secara ketat (baris %1\$s): syarat cukup ini tidak memberi kesimpulan."
        m[100582] = "%1\$s: ada nilai awal yang membuat metode ini tidak konvergen."
        m[100583] = "%1\$s: metode ini konvergen untuk setiap nilai awal."
        m[100584] = "Di %1\$s berlaku %2\$s: titik tetap ini repulsif."
        m[100585] = "Metode berhenti jika suatu langkah mengubah nilai-nilainya paling banyak %1\$s dari besarnya, jika nilainya melampaui %2\$s, atau setelah 100 langkah."
        m[100586] = "Metode berhenti jika suatu langkah mengubah x paling banyak %1\$s dari besarnya, jika f bernilai 0, jika suatu garis secant mendatar, atau setelah 50 langkah."
        m[100587] = "Blok Jordan: %1\$s"
        m[100588] = "Setiap blok berukuran 1: A dapat didiagonalkan."
        m[100589] = "Koma: memisahkan argumen"
        m[100590] = "Hapus"
        m[100591] = "Geser ke bawah"
        m[100592] = "Geser ke kiri"
        m[100593] = "Baris baru"
        m[100594] = "Geser ke kanan"
        m[100595] = "Templat"
        m[100596] = "Geser ke atas"
        m[100597] = "Kurung"
        m[100598] = "Bilangan kompleks"
        m[100599] = "Konstanta"
    }

	// Puts the strings with keys 100900 to 101199 into the map.
	private fun s3(m: HashMap<Int, String>) {
		// The keys run without gaps from 100900 to 101199, three hundred entries, which matches
		// the range in the comment above. The map is passed in by the caller and filled in place,
		// so entries outside this range are left untouched.
		m[100900] = "\u2713 Setiap langkah benar."
		m[100901] = "Dibaca sebagai sistem persamaan"
		m[100902] = "Baris Anda, langkah demi langkah"
		m[100903] = "Adjoin"
		m[100904] = "Akra-Bazzi"
		m[100905] = "Jadwal angsuran"
		m[100906] = "Panjang busur"
		m[100907] = "Luas di antara kurva"
		m[100908] = "Perbandingan asimtotik"
		m[100909] = "Bellman-Ford"
		m[100910] = "Pencarian biner"
		m[100911] = "Biseksi"
		m[100912] = "Pengurutan gelembung"
		m[100913] = "Hitung"
		m[100914] = "Kasus per kasus"
		m[100915] = "Polinomial karakteristik"
		m[100916] = "Uji kebaikan suai \u03c7\u00b2"
		m[100917] = "Uji independensi \u03c7\u00b2"
		m[100918] = "Koin paling sedikit"
		m[100919] = "Banyak cara penukaran"
		m[100920] = "Ruang kolom"
		m[100921] = "Bandingkan"
		m[100922] = "Pewarnaan domain"
		m[100923] = "Bilangan kondisi"
		m[100924] = "Kongruensi"
		m[100925] = "Irisan kerucut"
		m[100926] = "Konstanta fisika"
		m[100927] = "Curl"
		m[100928] = "Integral dalam koordinat tabung"
		m[100929] = "Saldo menurun"
		m[100930] = "Dekomposisi"
		m[100931] = "Turunan"
		// %1$s is a positional format specifier in java.util.Formatter syntax: argument 1,
		// rendered as a string. The explicit index lets a translation put the argument anywhere in
		// the sentence. The backslash before $ stops Kotlin from reading $s as a string template.
		m[100932] = "Turunan terhadap %1\$s"
		m[100933] = "Determinan"
		m[100934] = "Dijkstra"
		m[100935] = "Solusi bilangan bulat"
		m[100936] = "Turunan berarah"
		m[100937] = "Divergensi"
		m[100938] = "Dormand-Prince"
		m[100939] = "Jarak edit"
		m[100940] = "Nilai eigen"
		m[100941] = "Angsuran pokok tetap"
		m[100942] = "Metode Euler"
		m[100943] = "Jabarkan"
		m[100944] = "Titik kritis"
		m[100945] = "Faktorkan"
		m[100946] = "Pencocokan eksponensial"
		m[100947] = "Pencocokan logaritmik"
		m[100948] = "Pencocokan logistik"
		m[100949] = "Pencocokan polinomial"
		m[100950] = "Pencocokan pangkat"
		m[100951] = "Iterasi titik tetap"
		m[100952] = "Fluks"
		m[100953] = "Deret Fourier"
		m[100954] = "Transformasi Fourier"
		m[100955] = "Dari basis lain"
		m[100956] = "Metode Gauss-Seidel"
		m[100957] = "Gradien"
		m[100958] = "Penurunan gradien"
		m[100959] = "Proses Gram-Schmidt"
		m[100960] = "Grafik"
		m[100961] = "Graf"
		m[100962] = "Orde pertumbuhan"
		m[100963] = "Kode Huffman"
		m[100964] = "Pengurutan sisip"
		m[100965] = "Integral"
		m[100966] = "Integral terhadap %1\$s"
		m[100967] = "Interpolasi"
		m[100968] = "Invers"
		m[100969] = "Invers transformasi Fourier"
		m[100970] = "Invers transformasi Laplace"
		m[100971] = "Tingkat pengembalian internal"
		m[100972] = "Metode Jacobi"
		m[100973] = "Matriks Jacobian"
		m[100974] = "Bentuk Jordan"
		m[100975] = "Masalah knapsack"
		m[100976] = "Kruskal"
		m[100977] = "Transformasi Laplace"
		m[100978] = "Laplacian"
		m[100979] = "Subbarisan bersama terpanjang"
		m[100980] = "Kuadrat terkecil"
		m[100981] = "Garis"
		m[100982] = "Integral garis"
		m[100983] = "Tabel kebenaran"
		m[100984] = "Rantai Markov"
		m[100985] = "Teorema master"
		m[100986] = "Eksponensial matriks"
		m[100987] = "Aliran maksimum"
		m[100988] = "Maksimumkan"
		m[100989] = "Nilai rata-rata"
		m[100990] = "Pengurutan gabung"
		m[100991] = "Minimumkan"
		m[100992] = "Modus"
		m[100993] = "Metode Newton"
		m[100994] = "Norma"
		m[100995] = "Garis normal"
		m[100996] = "Ruang nol"
		m[100997] = "Sifat bilangan"
		m[100998] = "Persamaan diferensial"
		m[100999] = "Deret pangkat"
		m[101000] = "Pecahan parsial"
		m[101001] = "Pemisahan variabel"
		m[101002] = "Jenis persamaan"
		m[101003] = "Potret fase"
		m[101004] = "Bidang"
		m[101005] = "Bentuk polar"
		m[101006] = "Integral dalam koordinat polar"
		m[101007] = "Evaluasi kebijakan"
		m[101008] = "Prim"
		m[101009] = "Proyeksi"
		m[101010] = "Selang untuk proporsi"
		m[101011] = "Pengurutan cepat"
		m[101012] = "Rank"
		m[101013] = "Rekurensi"
		m[101014] = "Garis regresi"
		m[101015] = "Residu"
		m[101016] = "Bentuk eselon baris"
		m[101017] = "Runge-Kutta"
		m[101018] = "Metode secant"
		m[101019] = "Pengurutan seleksi"
		m[101020] = "Aturan barisan"
		m[101021] = "Deret"
		m[101022] = "Sederhanakan"
		m[101023] = "Aturan Simpson"
		m[101024] = "Medan arah"
		m[101025] = "Selesaikan"
		m[101026] = "Selesaikan untuk %1\$s"
		m[101027] = "Integral dalam koordinat bola"
		m[101028] = "Spline kubik"
		m[101029] = "Distribusi stasioner"
		m[101030] = "Statistik"
		m[101031] = "Penyusutan garis lurus"
		m[101032] = "Grafik 3D"
		m[101033] = "Integral permukaan"
		m[101034] = "Nilai singular (SVD)"
		m[101035] = "Selang kepercayaan t"
		m[101036] = "Uji t"
		m[101037] = "Garis singgung"
		m[101038] = "Bidang singgung"
		m[101039] = "Dalam basis lain"
		m[101040] = "Urutan topologis"
		m[101041] = "Trace"
		m[101042] = "Transpos"
		m[101043] = "Aturan trapesium"
		m[101044] = "Segitiga"
		m[101045] = "Satuan"
		m[101046] = "Iterasi nilai"
		m[101047] = "Diagram Venn"
		m[101048] = "Volume putar terhadap sumbu x"
		m[101049] = "Volume putar terhadap sumbu y"
		m[101050] = "Jalan"
		m[101051] = "Uji t Welch"
		m[101052] = "Selang kepercayaan z"
		m[101053] = "Uji z"
		// This string takes two arguments in order, %1$s then %2$s. If it is formatted with
		// String.format and only one argument is passed, a MissingFormatArgumentException is
		// thrown.
		m[101054] = "Mengunduh model tulisan tangan: %1\$s dari %2\$s"
		m[101055] = "Model tulisan tangan belum ada di perangkat ini."
		m[101056] = "Model tulisan tangan tidak dapat diunduh: perpustakaan menunjuk ke alamat yang tidak dipercaya aplikasi."
		m[101057] = "Model tulisan tangan tiba dalam keadaan rusak dan tidak dipasang. Coba lagi mengunduhnya sekali lagi."
		m[101058] = "Unduhan model tulisan tangan berhenti sebelum selesai. Coba lagi melanjutkannya dari titik unduhan berhenti."
		m[101059] = "Model tulisan tangan tidak dapat diunduh: tidak ada koneksi. Coba lagi saat perangkat terhubung ke internet."
		// %1$d is an integer conversion. When this string is formatted with String.format, the
		// argument must be an integral type such as Int or Long, or an
		// IllegalFormatConversionException is thrown.
		m[101060] = "Model tulisan tangan tidak dapat diunduh: perpustakaan menjawab dengan kesalahan %1\$d."
		m[101061] = "Ruang kosong tidak cukup untuk model tulisan tangan. Kosongkan sebagian ruang lalu coba lagi."
		m[101062] = "Hitung siap digunakan: model tulisan tangannya ada di dalam aplikasi dan berfungsi tanpa internet dan tanpa kredit AI."
		m[101063] = "Model tulisan tangan belum tersedia. Model ini akan hadir bersama pembaruan Perpustakaan Aurora."
		m[101064] = "Hitung tidak menemukan faktor lain, meskipun mungkin masih ada."
		m[101065] = "Tidak ada solusi real."
		m[101066] = "Hitung tidak memiliki langkah pengerjaan untuk ini."
		m[101067] = "Dalam bilangan kompleks: %1\$s."
		m[101068] = "Juga dalam bilangan kompleks: %1\$s."
		// This string takes three positional arguments, all rendered as strings.
		m[101069] = "Misalnya, untuk %1\$s kedua ruas bernilai %2\$s dan %3\$s."
		m[101070] = "Ditemukan secara numerik, hingga sepuluh digit."
		m[101071] = "Dalam satu putaran, dari 0 sampai 2\u03c0: %1\$s."
		m[101072] = "Di sini k adalah sembarang bilangan bulat: %1\$s."
		// None of these strings contains a literal percent sign. If one is added, it must be
		// written as %% wherever the string goes through String.format, or it will be read as the
		// start of a conversion.
		m[101073] = "%1\$s tidak memenuhi persamaan seperti yang tertulis: nilai ini muncul di tengah pengerjaan (karena mengkuadratkan, mengalikan, atau mengambil logaritma)."
		m[101074] = "Dengan syarat %1\$s."
		m[101075] = "%1\$s adalah bilangan prima."
		m[101076] = "Terbaca sebagai"
		m[101077] = "Membaca\u2026"
		m[101078] = "Tampilkan langkah"
		// Each escaped dollar sign becomes a literal $ in the stored text, and the pairs surround
		// TeX-style math such as $c$. A dollar sign in a format string is not a conversion by
		// itself, so formatting leaves these characters in place.
		m[101079] = "Nilai mutlak sama dengan \$c\$ jika isinya \$c\$ atau \$-c\$."
		m[101080] = "Nilai mutlak lebih dari \$c\$ jika isinya kurang dari \$-c\$ atau lebih dari \$c\$."
		m[101081] = "Nilai mutlak kurang dari \$c\$ jika isinya berada di antara \$-c\$ dan \$c\$."
		m[101082] = "Nilai mutlak tidak pernah negatif: tidak ada solusi."
		m[101083] = "Tambahkan %1\$s pada kedua ruas."
		m[101084] = "Periksa: A dikali adjoinnya adalah det A dikali matriks identitas."
		m[101085] = "Kofaktor: \$(-1)^{i+j}\$ dikali determinan tanpa baris \$i\$ dan kolom \$j\$."
		m[101086] = "Adjoin adalah transpos dari matriks kofaktor."
		m[101087] = "Tentukan orde dari \u222b\u2081\u207f g(u)/u^(p+1) du; maka T(n) = \u0398(n^p\u00b7(1 + integral))."
		m[101088] = "Tentukan p yang memenuhi a\u2081\u00b7b\u2081^p + a\u2082\u00b7b\u2082^p + \u2026 = 1."
		m[101089] = "Kedua ruas sama: setiap nilai adalah solusi."
		// Each doubled backslash stores a single backslash, so the text holds TeX commands such as
		// \int and \sqrt, with \, as a thin space. A single backslash before a letter here would
		// be an illegal escape in Kotlin and would not compile.
		m[101090] = "Panjang busur: \$L = \\int_a^b \\sqrt{1 + f'(x)^2}\\,dx\$."
		m[101091] = "Di bawah akar terdapat bentuk kuadrat, jadi akarnya hilang."
		m[101092] = "Tempat kurva-kurva berpotongan: \$f(x) = g(x)\$."
		m[101093] = "Integral \$f - g\$ pada satu bagian di antara titik-titik potong."
		m[101094] = "Luasnya adalah jumlah nilai mutlak integral setiap bagian."
		m[101095] = "Logaritma yang sama memiliki numerus yang sama."
		m[101096] = "Kembalikan \$u\$ ke bentuk semula."
		m[101097] = "Substitusikan kembali nilainya untuk menemukan variabel lainnya."
		m[101098] = "Lakukan pembagian bersisa dengan %1\$s."
		m[101099] = "Setiap digit dikalikan dengan pangkat %1\$s yang sesuai, lalu semuanya dijumlahkan."
		m[101100] = "Sisa-sisanya, dibaca dari yang terakhir ke yang pertama, adalah digit-digit dalam basis %1\$s."
		m[101101] = "Kuadrat jumlah: \$(a+b)^2 = a^2 + 2ab + b^2\$."
		m[101102] = "Kuadrat selisih: \$(a-b)^2 = a^2 - 2ab + b^2\$."
		m[101103] = "Jumlah kali selisih: \$(a+b)(a-b) = a^2 - b^2\$."
		m[101104] = "Pindahkan suku-suku yang memuat %1\$s ke ruas kiri dan sisanya ke ruas kanan."
		m[101105] = "Satu konstanta tetap bebas, %1\$s: masalah nilai batas mempunyai tak hingga banyak solusi."
		m[101106] = "Solusi umum persamaan."
		m[101107] = "Persamaan-persamaan itu saling bertentangan: masalah nilai batas tidak mempunyai solusi."
		m[101108] = "Syarat batas adalah persamaan linear dalam konstanta."
		m[101109] = "Persamaan-persamaan itu mempunyai satu solusi: masalah nilai batas mempunyai tepat satu solusi."
		m[101110] = "Coret faktor persekutuan %1\$s."
		m[101111] = "Aturan rantai dengan fungsi luar %1\$s dan fungsi dalam %2\$s: turunan fungsi luar dikali turunan fungsi dalam."
		m[101112] = "Polinomial karakteristik det(A \u2212 \u03bbI), disamakan dengan nol."
		// The doubled backslash stores a single one, so \lambda reaches the text as a TeX command.
		m[101113] = "Polinomial karakteristik adalah determinan dari \$\\lambda I - A\$."
		m[101114] = "Substitusikan setiap nilai ke persamaan seperti yang tertulis."
		m[101115] = "Frekuensi harapan jika H\u2080 benar."
		m[101116] = "Kumpulkan suku-suku sejenis."
		m[101117] = "Kolom %1\$s dari A, tempat pivot berada, membentuk basis."
		m[101118] = "Gabungkan logaritma menjadi satu: ln a + ln b = ln(ab)."
		m[101119] = "Samakan penyebut menjadi %1\$s."
		m[101120] = "Keluarkan faktor persekutuan %1\$s."
		m[101121] = "Invers, dikalikan kembali: A\u00b7A\u207b\u00b9 = I."
		m[101122] = "Bilangan kondisi: norma A dikali norma A\u207b\u00b9."
		m[101123] = "Dalam norma-2: nilai singular terbesar dibagi yang terkecil."
		m[101124] = "FPB dari koefisien dan modulus."
		m[101125] = "Solusi kongruensi ini."
		m[101126] = "Setiap sisa modulo %1\$s dicoba bergiliran."
		m[101127] = "Lengkapi kuadratnya."
		m[101128] = "Bentuk baku."
		m[101129] = "Faktor konstanta tetap di depan."
		m[101130] = "Nilai yang dipublikasikan disubstitusikan (CODATA 2022), masing-masing dengan ketidakpastian bakunya."
		m[101131] = "Titik-titik tempat bentuk ini bernilai 0 atau tidak terdefinisi."
		m[101132] = "Entropi silang: jumlah p\u1d62\u00b7log(1/q\u1d62) atas entri p yang tidak 0."
		m[101133] = "Digabungkan dengan teorema sisa Tiongkok."
		m[101134] = "\$D < 0\$: tidak ada solusi real."
		m[101135] = "\$D > 0\$: dua solusi."
		m[101136] = "\$D = 0\$: satu solusi."
		m[101137] = "Substitusikan batas-batasnya ke %1\$s: batas atas dikurangi batas bawah."
		m[101138] = "Turunkan sekali lagi."
		m[101139] = "Turunannya."
		m[101140] = "Determinan 2 \u00d7 2 adalah ad \u2212 bc."
		m[101141] = "Ekspansi sepanjang baris pertama, dengan tanda + \u2212 +."
		m[101142] = "Semua solusi: tambahkan kelipatan t yang sama dari langkahnya."
		m[101143] = "FPB koefisien membagi ruas kanan, jadi ada solusi bilangan bulat."
		m[101144] = "Satu solusi, dengan algoritma Euklides yang diperluas."
		m[101145] = "Di titik %1\$s."
		m[101146] = "Turunan berarah adalah hasil kali titik gradien dengan vektor satuan."
		m[101147] = "Gradien: turunan-turunan parsial f."
		m[101148] = "Vektor satuan arah: u dibagi panjangnya |u| = %1\$s."
		m[101149] = "Diskriminan \$D = b^2 - 4ac\$."
		m[101150] = "Bagi kedua ruas dengan %1\$s."
		m[101151] = "Orde g: x ditentukan modulo orde tersebut."
		// The string contains %1$s and also an en dash given as a Unicode escape. Only the %1$s
		// part is replaced when the string is formatted.
		m[101152] = "x modulo %1\$s, digit demi digit di subgrup bilangan prima itu (Pohlig\u2013Hellman), setiap digit dengan algoritma baby-step giant-step."
		m[101153] = "Penyebut tidak boleh 0."
		m[101154] = "Akar-akarnya adalah nilai eigen."
		m[101155] = "Untuk %1\$s, (A \u2212 \u03bbI)v = 0 memberi vektor eigen."
		m[101156] = "Entropi: jumlah p\u1d62\u00b7log(1/p\u1d62) atas entri-entri yang tidak 0."
		m[101157] = "%1\$s membuat penyebut bernilai 0, jadi bukan solusi."
		m[101158] = "Jabarkan tanda kurungnya."
		m[101159] = "Hilangkan logaritma: pangkatkan %1\$s dengan masing-masing ruas."
		m[101160] = "Dua perpangkatan berbasis sama yang nilainya sama memiliki eksponen yang sama."
		m[101161] = "Kuadrat jumlah, dibalik: \$a^2 + 2ab + b^2 = (a+b)^2\$."
		m[101162] = "Kuadrat selisih, dibalik: \$a^2 - 2ab + b^2 = (a-b)^2\$."
		m[101163] = "Selisih dua kuadrat: \$a^2 - b^2 = (a+b)(a-b)\$."
		m[101164] = "Faktorkan pembilang dan penyebutnya."
		m[101165] = "Faktorkan ruas kiri."
		m[101166] = "%1\$s tidak memenuhi persamaan seperti yang tertulis, jadi dibuang."
		m[101167] = "Pembayaran di awal setiap periode berbunga satu periode lebih lama: nilainya dikali 1 + r."
		m[101168] = "Nilai masa depan dari n pembayaran di akhir setiap periode: deret geometri."
		m[101169] = "Nilai sekarang dari n pembayaran di akhir setiap periode: setiap pembayaran didiskontokan ke awal."
		m[101170] = "Bunga majemuk: setiap periode mengalikan nilainya dengan 1 + r."
		m[101171] = "Dimajemukkan m kali per periode: suku bunga r/m untuk setiap periode dari m\u00b7n periode pemajemukan."
		m[101172] = "Pemajemukan kontinu: (1 + r/m)^(m\u00b7n) menuju e^(r\u00b7n) untuk m \u2192 \u221e."
		m[101173] = "Saldo menurun: setiap tahun tarif dikali nilai buku di awal tahun, dibulatkan ke sen."
		m[101174] = "Tahun terakhir mengambil sen yang tersisa: nilai buku berakhir pada nilai sisa."
		m[101175] = "Nilai sekarang: jumlah uang dibagi dengan faktor pertumbuhannya selama jangka waktu itu."
		m[101176] = "Suku bunga efektif tahunan: faktor pertumbuhan dalam satu tahun, dikurangi 1."
		m[101177] = "Pokok tetap: pinjaman dibagi banyaknya periode, dibulatkan ke sen."
		m[101178] = "Dengan q = 1 + r, NPV = 0 yang dikalikan dengan q\u207f menjadi persamaan polinomial dalam q."
		m[101179] = "Setiap akar positif q memberikan suku bunga r = q \u2212 1; masing-masing, jika disubstitusikan kembali, membuat nilai sekarang bersih menjadi 0."
		m[101180] = "Angsuran yang melunasi pinjaman dalam n periode: pinjaman dibagi nilai sekarang dari n pembayaran sebesar 1."
		m[101181] = "Banyaknya angsuran, dari nilai sekarang angsuran yang disamakan dengan pinjaman."
		m[101182] = "Suku bunga nominal: m kali suku bunga per subperiode yang memberikan pertumbuhan yang sama dalam setahun."
		m[101183] = "Nilai sekarang bersih: setiap arus kas didiskontokan ke waktu 0, lalu semuanya dijumlahkan."
		m[101184] = "Jangka waktu dari P\u00b7(1 + r)\u207f = F: logaritma F/P dibagi logaritma 1 + r."
		m[101185] = "Suku bunga dari P\u00b7(1 + r)\u207f = F: akar pangkat n dari F/P, dikurangi 1."
		m[101186] = "Angsuran terakhir adalah sisa pinjaman beserta bunganya, sehingga sisa pinjaman berakhir di 0.00."
		m[101187] = "Setiap periode: bunga atas sisa pinjaman di awal periode, dibulatkan ke sen; sisa angsuran melunasi pokok."
		m[101188] = "Bunga tunggal: pokok dikali suku bunga dikali waktu."
		m[101189] = "Garis lurus: harga perolehan dikurangi nilai sisa, dibagi banyaknya tahun, dibulatkan ke sen."
		m[101190] = "Nilai-nilainya disubstitusikan."
		m[101191] = "Setelah dilogaritmakan, model menjadi garis lurus: %1\$s."
		m[101192] = "Koefisien kuadrat terkecil, dari persamaan normal."
		m[101193] = "Koefisien kuadrat terkecil, ditemukan secara numerik; digit-digitnya pasti benar."
		m[101194] = "Koefisien determinasi: proporsi variasi y yang dijelaskan oleh kurva."
		m[101195] = "Bagi kedua ruas dengan %1\$s. Membagi dengan bilangan negatif membalik tanda pertidaksamaan."
		m[101196] = "Di titik tetap %1\$s berlaku |g\u2032| < 1: titik ini atraktif, dan iterasi konvergen di dekatnya."
		m[101197] = "Turunan g menentukan perilaku iterasi di dekat titik tetap."
		m[101198] = "Di titik tetap %1\$s berlaku |g\u2032| = 1: uji ini tidak memberi kesimpulan."
		m[101199] = "Di titik tetap %1\$s berlaku |g\u2032| > 1: titik ini repulsif, dan iterasi menjauhinya."
	}

    /**
     * Writes 300 entries into the map it is given, under the consecutive ids 101200 through
     * 101499, one assignment per id. Each assignment replaces any value already stored under that
     * id. If the same map is filled by more than one routine, the one that runs last decides the
     * text for a shared id. Nothing is ever removed. The receiver is a plain HashMap with no
     * internal locking, so filling it while another thread reads it needs outside synchronization.
     */
    private fun s4(map: HashMap<Int, String>) {
        // None of the texts around here contain a literal percent sign. If one is added to an
        // entry that is passed through a formatter, it has to be written as "%%", or it will be
        // taken as the start of a specifier and the formatting call will throw.
        map[101200] = "Lakukan pembagian bersisa (algoritma Euklides)."
        map[101201] = "Sisa terakhir yang bukan 0, setelah dijadikan monik, adalah FPB-nya."
        map[101202] = "Gradien, diturunkan secara eksak."
        map[101203] = "Minimum eksak yang terdekat dengan titik akhir metode: gradiennya 0 di sana."
        map[101204] = "Langkah pertama berlawanan arah dengan gradien, secara eksak."
        map[101205] = "Matriks ketetanggaan: entri (u, v) adalah banyaknya sisi dari u ke v."
        // The escaped dollar makes the stored text the positional specifier "%1$s" in
        // java.util.Formatter syntax. The index, not the place in the sentence, picks which
        // argument fills the slot. That lets the wording order differ between languages while the
        // arguments keep one fixed order.
        map[101206] = "Naikkan aliran sebesar %1\$s di sepanjang lintasan terpendek yang masih punya sisa kapasitas."
        // Symbols such as "≤", "−", "∞" and the subscript letters are written directly in the
        // source rather than as escapes. They depend on the file being read as UTF-8, the Kotlin
        // default. Saving it in another encoding would change these characters in the stored text.
        map[101207] = "Diperiksa: setiap sisi (u, v) memenuhi d(v) ≤ d(u) + w(u, v), dan setiap jarak adalah panjang suatu lintasan."
        map[101208] = "Melalui %1\$s, simpul-simpul ini menjadi lebih dekat: jaraknya diperkecil."
        map[101209] = "Entri (u, v) dari pangkat ini menghitung banyaknya jalan dengan panjang %1\$s dari u ke v."
        map[101210] = "Tidak ada lagi lintasan dengan sisa kapasitas: simpul-simpul yang masih terjangkau dari sumber membentuk potongan berkapasitas %1\$s, sama dengan alirannya, jadi aliran ini maksimum."
        // Only "%1$s" is a slot here. "|V|" and "< 0" are plain text and pass through any
        // formatting unchanged.
        map[101211] = "Iterasi |V| masih memperkecil suatu jarak: siklus ini berbobot %1\$s < 0, jadi tidak ada lintasan terpendek."
        // The two slots must keep their indices if the sentence is reworded and they swap places.
        // Arguments are supplied by position, so renumbering them would put each value where the
        // other was meant to go.
        map[101212] = "Dari %1\$s mundur mengikuti pendahulu sampai %2\$s: lintasan terpendek."
        map[101213] = "Tambahkan %1\$s, sisi teringan dari pohon ke simpul di luarnya."
        map[101214] = "Mulai pohon dari %1\$s."
        map[101215] = "Iterasi %1\$s: setiap sisi direlaksasi sekali, sesuai urutan penulisannya."
        map[101216] = "Iterasi %1\$s tidak memperkecil jarak mana pun: jarak-jaraknya sudah final."
        map[101217] = "Lewati %1\$s: kedua ujungnya sudah terhubung, sisi ini akan menutup siklus."
        map[101218] = "Urutkan sisi menurut bobotnya, mulai dari yang paling ringan."
        map[101219] = "Mulai dari %1\$s: jaraknya 0, jarak setiap simpul lain untuk sementara ∞."
        map[101220] = "Ambil %1\$s: sisi ini menghubungkan dua bagian yang belum terhubung."
        map[101221] = "Diperiksa: setiap sisi mengarah dari simpul yang lebih awal ke simpul yang lebih akhir."
        map[101222] = "Setiap simpul yang tersisa mempunyai sisi masuk dari simpul tersisa lainnya: simpul-simpul itu memuat siklus ini, jadi tidak ada urutan topologis."
        map[101223] = "Ambil %1\$s: tidak ada sisi yang masuk ke simpul ini dari simpul-simpul yang tersisa; hapus simpul ini beserta sisi-sisinya."
        map[101224] = "Diperiksa: |V| − 1 sisi menghubungkan setiap simpul, dan tidak ada sisi di luar pohon yang lebih ringan daripada sisi pohon pada siklus yang ditutupnya: pohon ini minimum."
        map[101225] = "Kunjungi %1\$s, simpul yang belum dikunjungi dengan jarak terkecil: jaraknya %2\$s sudah final."
        map[101226] = "Kelompokkan suku-suku berpasangan, lalu keluarkan faktor persekutuan tiap pasangan."
        map[101227] = "Limit positif yang berhingga: f dan g tumbuh sama cepat hingga suatu faktor konstan, f ∈ Θ(g)."
        map[101228] = "Limitnya ∞: f tumbuh lebih cepat secara ketat, f ∈ ω(g) sehingga f ∈ Ω(g)."
        map[101229] = "Hitung limit hasil baginya untuk n → ∞."
        map[101230] = "Limitnya 0: f tumbuh lebih lambat secara ketat, f ∈ o(g) sehingga f ∈ O(g)."
        map[101231] = "Panjang kode rata-rata L = Σ pᵢ·lᵢ, di samping entropi H, batas bawah bagi kode mana pun."
        map[101232] = "Baca setiap kata kode dari lintasan yang dimulai di akar: 0 ke subpohon yang lebih ringan, 1 ke yang lain."
        map[101233] = "Gabungkan dua pohon teringan, yang berbobot %1\$s dan %2\$s."
        map[101234] = "Diperiksa dengan perhitungan kedua dari entropi."
        map[101235] = "Integralkan suku demi suku."
        map[101236] = "Tidak ada antiturunan dalam fungsi-fungsi biasa: integralnya dihitung dengan kuadratur, digit-digitnya pasti benar."
        // Each "\$" yields a literal dollar sign, so the stored text contains "$u$" and "$dv$"
        // around the two slots. An unescaped "$u" would instead be read as a reference to a Kotlin
        // value named u and spliced in when the string is built.
        map[101237] = "Integral parsial dengan \$u\$ = %1\$s dan \$dv\$ = %2\$s."
        map[101238] = "Aturan pangkat: \$x^n\$ menjadi \$x^{n+1}/(n+1)\$."
        map[101239] = "Substitusikan \$u\$ = %1\$s, sehingga \$du\$ = %2\$s."
        map[101240] = "Antiturunan dari tabel."
        // Three slots are filled by the first, second and third argument. Under
        // java.util.Formatter, formatting with fewer arguments than the highest index used throws
        // MissingFormatArgumentException. Adding a "%4$s" therefore needs a fourth argument
        // wherever this entry is formatted.
        map[101241] = "Integralkan terhadap %1\$s dari %2\$s sampai %3\$s."
        map[101242] = "Diperiksa: polinomial melalui setiap titik."
        map[101243] = "Selisih terbagi orde %1\$s: masing-masing adalah selisih dua selisih terbagi orde sebelumnya, dibagi selisih nilai x terluarnya."
        map[101244] = "Bentuk Newton: selisih terbagi pertama dari setiap orde dikalikan dengan faktor-faktor (x − xⱼ) dari titik-titik sebelumnya."
        map[101245] = "Nilai kritis untuk tingkat kepercayaan %1\$s."
        map[101246] = "Margin galat: nilai kritis dikali galat baku."
        map[101247] = "Selang skor Wilson, yang pada sampel kecil lebih baik mempertahankan tingkat kepercayaannya."
        map[101248] = "Untuk matriks 2 × 2: tukar diagonal, ubah tanda dua lainnya, bagi dengan determinan."
        map[101249] = "Periksa: A dikali inversnya adalah matriks identitas."
        map[101250] = "Reduksi baris A di samping matriks identitas sampai identitas ada di kiri."
        map[101251] = "Fungsi invers memberikan %1\$s; setiap periode penuh memberikan satu solusi lagi."
        map[101252] = "Tidak dapat difaktorkan lebih lanjut."
        map[101253] = "Buat %1\$s berdiri sendiri di satu ruas."
        map[101254] = "Buat bentuk akarnya berdiri sendiri di satu ruas."
        map[101255] = "Dominan diagonal secara ketat: di setiap baris |aᵢᵢ| lebih besar daripada jumlah |aᵢⱼ| lainnya, sehingga metode ini konvergen untuk setiap nilai awal."
        map[101256] = "Solusi eksak, sebagai pembanding."
        map[101257] = "Tidak dominan diagonal secara ketat di baris %1\$s: syarat cukup ini tidak memberi kesimpulan."
        map[101258] = "Jari-jari spektral matriks iterasi T paling sedikit 1: ada nilai awal yang membuat metode ini tidak konvergen."
        map[101259] = "Jari-jari spektral matriks iterasi T kurang dari 1: metode ini konvergen untuk setiap nilai awal."
        map[101260] = "Persamaan %1\$s diselesaikan untuk %2\$s, dengan nilai-nilai dari langkah sebelumnya di ruas kanan."
        map[101261] = "Rantai Jordan untuk %1\$s: A − λI memetakan setiap vektor ke vektor sebelumnya, dan vektor pertama ke 0."
        map[101262] = "Rantai-rantai itu menjadi kolom P, dan blok-bloknya menjadi diagonal J: A = P·J·P⁻¹."
        map[101263] = "Untuk %1\$s, rank dari pangkat-pangkat A − λI memberikan banyaknya blok Jordan untuk setiap ukuran."
        map[101264] = "Divergensi: jumlah pᵢ·log(pᵢ/qᵢ) atas entri p yang tidak 0."
        map[101265] = "KPK adalah hasil kali dibagi FPB, lalu dijadikan monik."
        map[101266] = "Aturan L'Hôpital: turunkan pembilang dan penyebutnya."
        map[101267] = "Faktorkan, lalu coret faktor yang menghasilkan 0."
        map[101268] = "Bagi pembilang dan penyebut dengan %1\$s; setiap pecahan yang tersisa menuju 0."
        map[101269] = "Substitusi nilainya menghasilkan %1\$s, yang belum menentukan apa pun."
        map[101270] = "Fungsinya kontinu di titik itu: substitusikan %1\$s."
        map[101271] = "Substitusikan kurva ke dalam medan, lalu ambil hasil kali titik dengan r′(t)."
        map[101272] = "Fluks melintasi kurva: F · n ds = (P·y′ − Q·x′) dt, dengan n mengarah ke kanan dari arah lintasan."
        map[101273] = "Medan itu adalah gradien dari φ = %1\$s: integralnya sama dengan φ di titik akhir dikurangi φ di titik awal."
        map[101274] = "Panjangnya adalah laju: ds = |r′(t)| dt."
        map[101275] = "Turunkan kurvanya: vektor kecepatannya r′(t)."
        map[101276] = "Titik-titik pojok daerah layak: tempat dua garis batas berpotongan dan setiap kendala terpenuhi."
        map[101277] = "Bukti: fungsi tujuan sebagai kombinasi kendala-kendala dengan pengali ini; tidak ada titik layak yang lebih baik."
        map[101278] = "Pengali-pengali ini menggabungkan kendala-kendala menjadi 0 ≤ suatu bilangan negatif: tidak ada titik yang memenuhi semuanya."
        map[101279] = "Metode simpleks (pecahan eksak, aturan Bland) memberikan titik pojok optimal."
        map[101280] = "Di sepanjang sinar ini setiap kendala tetap terpenuhi dan fungsi tujuan membaik tanpa batas."
        map[101281] = "Nilai fungsi tujuan di setiap titik pojok."
        map[101282] = "Periksa: π·P = π."
        map[101283] = "Distribusi setelah %1\$s langkah: π₀·Pⁿ."
        map[101284] = "Distribusi stasioner memenuhi π·P = π dengan jumlah entri 1."
        map[101285] = "f(n) tumbuh secara polinomial lebih lambat daripada n^(log_b a): kasus 1, T(n) = Θ(n^(log_b a))."
        map[101286] = "f(n) = Θ(n^(log_b a)·log^k n) dengan k = %1\$s ≥ 0: kasus 2, bertambah satu faktor log n."
        map[101287] = "f(n) tumbuh secara polinomial lebih cepat daripada n^(log_b a), dan a·f(n/b)/f(n) → %1\$s < 1 (syarat regularitas): kasus 3, T(n) = Θ(f(n))."
        map[101288] = "Hitung n^(log_b a), biaya pada daun-daun pohon rekursi, untuk dibandingkan dengan f(n)."
        map[101289] = "f(n) = Θ(n^(log_b a)·log^k n) dengan k = %1\$s < 0 terletak di antara kasus 1 dan kasus 2: tidak ada kasus teorema master yang berlaku (Akra-Bazzi memberikan ordenya)."
        map[101290] = "Tentukan a (banyaknya submasalah), b (faktor penyusutan ukuran), dan f(n) (biaya di luar pemanggilan rekursif)."
        map[101291] = "Ukuran submasalahnya berbeda-beda: teorema master tidak berlaku (Akra-Bazzi berlaku)."
        map[101292] = "Iterasi nilai: setiap iterasi menerapkan persamaan optimalitas Bellman, mulai dari v₀ = 0."
        map[101293] = "Kebijakan serakah dari iterasi terakhir, dievaluasi secara eksak melalui sistem persamaan linearnya (diperbaiki sampai tidak ada aksi yang lebih baik)."
        map[101294] = "Persamaan ekspektasi Bellman sebagai sistem persamaan linear."
        map[101295] = "Diperiksa: di setiap keadaan, nilainya sama dengan nilai aksi terbesar (persamaan optimalitas Bellman)."
        map[101296] = "Matriks transisi dan vektor imbalan kebijakan: setiap aksi diberi bobot sesuai peluangnya."
        map[101297] = "Iterasi-iterasi pertama, dengan pecahan."
        // Kotlin treats a single backslash as an escape, so each "\\" here becomes one backslash
        // in the stored text. The "\$" becomes a literal dollar sign instead of starting a string
        // template. At run time the entry therefore begins with "$\frac{1}{b-a}" and not with the
        // source spelling. Dropping one backslash from "\\frac", "\\int" or "\\," leaves an escape
        // Kotlin does not accept, and the file no longer compiles.
        map[101298] = "Nilai rata-rata: \$\\frac{1}{b-a}\\int_a^b f(x)\\,dx\$."
        map[101299] = "Distribusi marginal: jumlah setiap baris dan jumlah setiap kolom."
        map[101300] = "Informasi mutual: setiap peluang gabungan dibandingkan dengan hasil kali peluang marginalnya."
        map[101301] = "Substitusikan %1\$s; elemen luas atau volumenya adalah %2\$s."
        map[101302] = "Integralkan terhadap %1\$s dari %2\$s sampai %3\$s, dengan variabel lain dianggap konstan."
        map[101303] = "Tidak setiap integral memiliki antiturunan yang dapat dituliskan: nilainya dihitung secara numerik, dengan digit-digit yang dipastikan benar oleh taksiran galatnya."
        map[101304] = "Kalikan kedua ruas dengan %1\$s."
        map[101305] = "Kalikan kedua ruas dengan penyebut persekutuan %1\$s."
        map[101306] = "Jabarkan semua tanda kurung."
        map[101307] = "Jabarkan dua tanda kurung terlebih dahulu."
        map[101308] = "Tidak ada solusi real; ini solusi kompleksnya."
        map[101309] = "Tidak ada solusi."
        map[101310] = "Jumlah nilai mutlak di setiap kolom: norma-1 adalah jumlah yang terbesar."
        map[101311] = "Norma Frobenius: akar dari jumlah kuadrat semua entri."
        map[101312] = "Kalikan Aᵀ dengan A: nilai eigen hasilnya adalah kuadrat nilai-nilai singular A."
        map[101313] = "Jumlah nilai mutlak di setiap baris: norma-∞ adalah jumlah yang terbesar."
        map[101314] = "Norma-2 adalah nilai singular terbesar, yaitu akar dari nilai eigen terbesar AᵀA."
        map[101315] = "Norma vektor menurut definisinya."
        map[101316] = "Garis normal melalui titik itu dengan gradien tersebut."
        map[101317] = "Garis normal tegak lurus terhadap garis singgung: gradiennya \$-1/f'(a)\$."
        map[101318] = "Garis singgungnya horizontal, jadi garis normalnya adalah garis vertikal \$x = a\$."
        map[101319] = "Kolom tanpa pivot memberikan variabel bebas %1\$s; masing-masing memberikan satu vektor basis."
        map[101320] = "Orde membagi φ(n), yaitu banyaknya sisa yang relatif prima terhadap n."
        map[101321] = "Pangkat k menghasilkan 1, sedangkan pangkat k dibagi faktor prima mana pun dari k tidak: k adalah ordenya."
        map[101322] = "Diperiksa: setiap vektor berpanjang 1 dan vektor-vektornya saling ortogonal."
        map[101323] = "%1\$s dikurangi proyeksi-proyeksinya adalah vektor nol: vektor ini terletak di rentang vektor-vektor sebelumnya dan dilewati."
        map[101324] = "Vektor pertama tetap seperti semula."
        map[101325] = "Bagi vektor dengan panjangnya: diperoleh vektor satuan."
        map[101326] = "Kurangkan dari %1\$s proyeksi-proyeksinya pada vektor-vektor sebelumnya: sisanya ortogonal terhadap vektor-vektor itu."
        map[101327] = "Uraikan menjadi pecahan parsial."
        map[101328] = "Dengan aturan rantai, persamaannya berubah menjadi bentuk kanoniknya."
        map[101329] = "Persamaan karakteristik aλ² − bλ + c = 0 memberikan gradien kurva-kurva karakteristik."
        map[101330] = "Koefisien a, b, c dari turunan kedua (bagian utama)."
        map[101331] = "Diskriminan b² − 4ac menentukan jenisnya."
        map[101332] = "Syarat batas hanya mengizinkan nilai λₙ dan fungsi Xₙ ini (masalah nilai eigen)."
        map[101333] = "Di daerah dengan b² − 4ac < 0, persamaannya eliptik."
        map[101334] = "Hanya berhingga banyak koefisien yang tidak 0: jumlahnya memenuhi syarat secara eksak."
        map[101335] = "Syarat yang tersisa menentukan koefisien-koefisiennya: deret Fourier, setiap koefisien berupa integral."
        map[101336] = "Di daerah dengan b² − 4ac > 0, persamaannya hiperbolik."
        map[101337] = "Variabel baru ξ dan η di sepanjang kurva karakteristik, sebuah transformasi variabel linear."
        map[101338] = "Faktor lainnya untuk setiap λₙ, dari persamaan diferensialnya sendiri."
        map[101339] = "Di daerah dengan b² − 4ac = 0, persamaannya parabolik."
        map[101340] = "Diperiksa: jumlah suku-suku pertama memenuhi syarat di titik-titik ini dalam batas yang ditampilkan."
        map[101341] = "Pisahkan variabel: hasil kali fungsi-fungsi yang masing-masing hanya bergantung pada satu variabel; kedua ruas sama dengan suatu konstanta −λ."
        map[101342] = "Keadaan tunak v mengambil nilai-nilai di ujung; w = u − v bernilai 0 di kedua ujung."
        map[101343] = "Setiap jumlah dari hasil-hasil kali ini memenuhi persamaan dan syarat batas: superposisi."
        map[101344] = "Pecahan berlanjut dari √d memberi solusi terkecil."
        map[101345] = "Pangkat-pangkatnya memberi semua yang lain."
        map[101346] = "Tambahkan konstanta integrasi \$C\$."
        map[101347] = "Bagi dengan %1\$s (pembagian polinomial)."
        map[101348] = "Aturan pangkat: \$x^n\$ menjadi \$n x^{n-1}\$."
        map[101349] = "Bagi dengan bilangan prima %1\$s."
        map[101350] = "%1\$s adalah akar primitif: tidak ada pangkat φ(n)/q, dengan q faktor prima φ(n), yang menghasilkan 1."
        map[101351] = "%1\$s bukan akar primitif: pangkat yang lebih kecil sudah menghasilkan 1, atau bilangan itu mempunyai faktor persekutuan dengan n."
        map[101352] = "Aturan perkalian dengan \$u\$ = %1\$s dan \$v\$ = %2\$s: \$(uv)' = u'v + uv'\$."
        map[101353] = "Basis ortogonal dari rentang itu, dengan proses Gram-Schmidt."
        map[101354] = "Koefisien sepanjang %1\$s: hasil kali titik dengannya dibagi kuadrat panjangnya."
        map[101355] = "Diperiksa: sisa v − p ortogonal terhadap setiap vektor yang menjadi sasaran proyeksi."
        map[101356] = "Rumus ABC dengan \$a\$ = %1\$s, \$b\$ = %2\$s, dan \$c\$ = %3\$s."
        map[101357] = "Aturan pembagian dengan \$u\$ = %1\$s dan \$v\$ = %2\$s: \$(u/v)' = (u'v - uv')/v^2\$."
        map[101358] = "Pangkatkan kedua ruas dengan %1\$s."
        map[101359] = "Pada nilai ini, rank dihitung tersendiri."
        map[101360] = "Lakukan reduksi baris: bentuk eselonnya mempunyai %1\$s pivot, jadi ada sebanyak itu baris dan kolom yang bebas linear."
        map[101361] = "Untuk nilai dengan rank yang lebih kecil, setiap minor berukuran itu bernilai 0, termasuk minor ini: %1\$s."
        map[101362] = "Mencoba pembagi suku tetap: %1\$s adalah akar."
        map[101363] = "Dengan aₙ = rⁿ rekurensi menjadi persamaan karakteristiknya."
        // Same wording as 101418, but stored under its own id, so editing one entry leaves the
        // other unchanged.
        map[101364] = "Nilai awal menentukan konstanta."
        map[101365] = "Solusi umum: satu suku untuk setiap akar."
        map[101366] = "Solusi khusus untuk ruas kanan."
        map[101367] = "Akar-akarnya."
        map[101368] = "Ambil kebalikan dari kedua ruas."
        map[101369] = "Titik potong: garis melalui titik rata-rata."
        map[101370] = "Gradien dari jumlah-jumlah itu."
        map[101371] = "Jumlah x, y, hasil kali xy, dan kuadrat x²."
        map[101372] = "Hasilnya."
        map[101373] = "Tarik akar pangkat %1\$s dari kedua ruas."
        map[101374] = "Akar-akar %1\$s memberikan faktor \$a(x - x_1)(x - x_2)\$."
        map[101375] = "Persamaan %1\$s diselesaikan untuk %2\$s, dengan nilai terbaru yang sudah ada di ruas kanan."
        map[101376] = "Misalkan solusinya berupa deret pangkat di sekitar titik itu, lalu substitusikan ke dalam persamaan."
        map[101377] = "Perbandingan koefisien memberikan koefisien-koefisien itu satu per satu (yang pertama bebas atau ditentukan oleh nilai awal)."
        map[101378] = "Perbandingan koefisien setiap pangkat menghasilkan rekurensi untuk koefisien-koefisiennya."
        map[101379] = "Kedua ruas tidak sama; jika nilai hurufnya diberikan, kedua ruas berbeda pada nilai itu."
        map[101380] = "Kedua ruas sama."
        map[101381] = "Tanda di antara titik-titik ini."
        map[101382] = "Sederhanakan."
        map[101383] = "Diperiksa: jumlah entrinya 1."
        map[101384] = "Setiap eksponensial dibagi dengan jumlah semuanya."
        map[101385] = "Eksponensial dari setiap entri."
        map[101386] = "Solusinya."
        map[101387] = "Himpunan penyelesaian."
        map[101388] = "Solusi-solusinya."
        map[101389] = "Semua solusi: satu untuk setiap bilangan bulat \$k\$."
        map[101390] = "Selesaikan salah satu persamaan untuk %1\$s."
        map[101391] = "Turunan kedua di titik-titik itu."
        map[101392] = "Polinomial kubik pada %1\$s dari yᵢ, gradien bᵢ, serta Mᵢ, Mᵢ₊₁."
        map[101393] = "Turunan kedua Mᵢ di titik-titik dalam adalah solusi sistem tridiagonal ini; spline natural mempunyai M = 0 di kedua ujungnya."
        map[101394] = "Lebar setiap interval, hᵢ = xᵢ₊₁ − xᵢ."
        map[101395] = "Kuadratkan kedua ruas. Ini dapat memunculkan nilai yang bukan solusi, jadi setiap nilai diperiksa di akhir."
        map[101396] = "Tarik akar kuadrat dari kedua ruas: positif dan negatif."
        map[101397] = "Pindahkan semuanya ke satu ruas."
        map[101398] = "Soal seperti yang tertulis."
        map[101399] = "Rata-rata: jumlah dibagi banyak data."
        map[101400] = "Median: nilai tengah, atau rata-rata dua nilai tengah."
        map[101401] = "Simpangan baku adalah akar kuadratnya."
        map[101402] = "Nilai-nilai terurut."
        map[101403] = "Variansi sampel: kuadrat simpangan dari rata-rata, dibagi n − 1."
        map[101404] = "Substitusikan hasil itu untuk %1\$s ke persamaan lainnya."
        map[101405] = "Ganti %1\$s dengan \$u\$."
        map[101406] = "Kurangi kedua ruas dengan %1\$s."
        map[101407] = "Aturan jumlah: turunkan suku demi suku."
        map[101408] = "Panjangnya adalah elemen luas: dS = |r_u × r_v| du dv."
        map[101409] = "Substitusikan permukaan ke dalam medan, lalu ambil hasil kali titik dengan normal r_u × r_v."
        map[101410] = "Hasil kali silangnya adalah vektor normal r_u × r_v."
        map[101411] = "Turunan parsial permukaan r(u, v)."
        map[101412] = "Dikalikan kembali: U·Σ·Vᵀ sama dengan A."
        map[101413] = "Kalikan A dengan transposnya: AᵀA simetris, dan nilai eigennya adalah kuadrat dari nilai-nilai singular."
        map[101414] = "Setiap kolom U adalah A·v dibagi nilai singularnya; kolom-kolom U lainnya melengkapinya menjadi basis ortonormal."
        map[101415] = "Kolom-kolom V adalah vektor eigen ortonormal dari AᵀA, dalam urutan nilai singularnya."
        map[101416] = "Nilai-nilai singular adalah akar kuadrat dari nilai eigen AᵀA, dimulai dari yang terbesar."
        map[101417] = "Tukar kedua ruas."
        map[101418] = "Nilai awal menentukan konstanta."
        map[101419] = "Setiap nilai eigen dan vektor eigennya memberikan solusi e^(λt)·v; kombinasi linearnya dengan konstanta adalah solusi umum."
        map[101420] = "Tulis sistem sebagai x′ = A·x (+ b) dengan matriks koefisiennya."
        map[101421] = "Sistem persamaan."
        map[101422] = "Turunan dari tabel."
        map[101423] = "Ambil logaritma natural dari kedua ruas."
        map[101424] = "Ambil logaritma basis %1\$s dari kedua ruas."
        map[101425] = "Keluarkan %1\$s sebagai faktor persekutuan."
        map[101426] = "Garis singgung: \$y = f(a) + f'(a)(x - a)\$."
        map[101427] = "Titik pada kurva di %1\$s."
        map[101428] = "Gradiennya adalah nilai turunan di titik itu."
        map[101429] = "Derajat kebebasan."
        map[101430] = "Hipotesis nol H₀ dan hipotesis alternatif H₁."
        map[101431] = "p tidak di bawah taraf signifikansi %1\$s: H₀ tidak ditolak."
        map[101432] = "Nilai p: peluang, jika H₀ benar, untuk mendapatkan statistik yang setidaknya seekstrem ini."
        map[101433] = "p di bawah taraf signifikansi %1\$s: H₀ ditolak."
        map[101434] = "Sampel: ukuran, rata-rata, dan simpangan bakunya."
        map[101435] = "Statistik uji, dihitung dari data."
        map[101436] = "Bidang singgung adalah bidang yang melalui titik itu dengan normal ini: n · ((x, y, z) − P) = 0."
        map[101437] = "Tuliskan permukaan z = f(x, y) sebagai F(x, y, z) = f(x, y) − z = 0."
        map[101438] = "Gradien F di %1\$s tegak lurus terhadap permukaan di titik itu."
        map[101439] = "Trace adalah jumlah entri diagonal."
        map[101440] = "Dua sudut memiliki sinus ini, dan masing-masing memberi segitiga."
        map[101441] = "Jumlah sudutnya 180°."
        map[101442] = "Luas: setengah hasil kali dua sisi dan sinus sudut di antaranya."
        map[101443] = "Aturan kosinus."
        map[101444] = "Aturan sinus."
        map[101445] = "Sinus dan kosinus bernilai antara \$-1\$ dan \$1\$: di sini tidak ada solusi."
        map[101446] = "Dua bilangan dengan hasil kali %1\$s dan jumlah %2\$s memberikan faktor-faktornya."
        map[101447] = "Sensitivitas hasil terhadap setiap konstanta dikalikan dengan ketidakpastian konstanta itu, lalu hasil kalinya dijumlahkan: ketidakpastiannya paling besar sebesar jumlah ini."
        map[101448] = "Satu satuan dinyatakan dalam yang lain."
        map[101449] = "Suhu melalui kelvin, dengan pergeseran skalanya."
        map[101450] = "Metode cakram, diputar terhadap sumbu x: \$V = \\pi \\int_a^b f(x)^2\\,dx\$."
        map[101451] = "Metode kulit tabung, diputar terhadap sumbu y: \$V = 2\\pi \\int_a^b |x\\,f(x)|\\,dx\$."
        map[101452] = "Salah satu langkah sebelumnya dalam rantai ini tidak benar."
        map[101453] = "Hasil kali bernilai 0 jika salah satu faktornya 0."
        map[101454] = "Sistem persamaan ini tidak memiliki solusi."
        // Same text as 101494. Lookups go by id, so both entries have to exist and each is edited
        // separately.
        map[101455] = "Hitung"
        map[101456] = "Tulisan tidak dapat dibaca. Tulis ulang lalu buat lingkaran baru."
        map[101457] = "Tulis jawaban"
        map[101458] = "Semua alat"
        map[101459] = "Izinkan menggambar dengan jari"
        map[101460] = "Alat anotasi"
        map[101461] = "Gelap"
        map[101462] = "Kertas abu-abu batu tulis gelap dan teks terang yang lembut"
        map[101463] = "Tema gelap"
        map[101464] = "Tema berwarna dan gelap juga menyesuaikan warna diagram. Pilih Terang untuk warna dokumen asli."
        map[101465] = "Hutan"
        map[101466] = "Kertas hijau tua dan aksen mint"
        map[101467] = "Satu tema untuk aplikasi, halaman dokumen, dan kertas tulis."
        map[101468] = "Emas Pernis"
        map[101469] = "Dasar pernis merah kecokelatan dan emas kekaisaran"
        map[101470] = "Terang"
        map[101471] = "Kertas putih sejuk dan teks abu-abu batu tulis pekat"
        map[101472] = "Tema terang"
        map[101473] = "Kertas"
        map[101474] = "Kertas buku, tinta hangat, dan nuansa halaman cetak"
        map[101475] = "Sepia"
        map[101476] = "Kertas krem hangat dan aksen cokelat"
        map[101477] = "Tampilan"
        map[101478] = "Istana Vermilion"
        map[101479] = "Sutra kuning kekaisaran, sinabar, dan emas"
        map[101480] = "\ud83e\uddee Lingkaran tertutup • Angkat untuk menghitung"
        map[101481] = "⭕ Lingkari rumusnya"
        // The degree sign is literal text after an integer slot. For example, 45 gives "45°
        // Diagonal".
        map[101482] = "%1\$d° Diagonal"
        map[101483] = "%1\$d° Horizontal"
        map[101484] = "\u2702\ufe0f Lingkaran tertutup • Angkat untuk menghapus"
        map[101485] = "⭕ Lingkari untuk menghapus"
        // The two integer slots are filled in index order and may be negative. For example, 3 and
        // -4 give "✥ Pindahkan bangun • (3, -4)".
        map[101486] = "✥ Pindahkan bangun • (%1\$d, %2\$d)"
        map[101487] = "✥ Pindahkan kisi • (%1\$d, %2\$d)"
        map[101488] = "✥ Pindahkan tabel • (%1\$d, %2\$d)"
        map[101489] = "%1\$d° Sinar"
        // The "r = " prefix stays fixed and only the number varies. For example, 12 gives "⤡
        // Jari-jari • r = 12".
        map[101490] = "⤡ Jari-jari • r = %1\$d"
        // These slots use %d, which under java.util.Formatter accepts only integral arguments. A
        // floating-point or string argument throws IllegalFormatConversionException. The entry
        // just below uses %s and accepts any value, so the two size labels do not take
        // interchangeable argument types.
        map[101491] = "⤡ Ukuran • %1\$d × %2\$d"
        // Unlike the entry above, these slots use %s. Any argument is accepted and its string form
        // is inserted as is. For example, 2.5 and 4 give "⤡ Kisi • 2.5 × 4".
        map[101492] = "⤡ Kisi • %1\$s × %2\$s"
        map[101493] = "%1\$d° Vertikal"
        map[101494] = "Hitung"
        map[101495] = "Hapus anotasi halaman"
        map[101496] = "Kosongkan lembar"
        map[101497] = "Tutup"
        map[101498] = "Warna"
        map[101499] = "Tambah warna"
    }

    // Registers the Indonesian UI strings for resource ids 101500 to 101799 into the given map.
    private fun s5(m: HashMap<Int, String>) {
        m.put(101500, "Warna Anda")
        // In Kotlin source, \$ keeps "$" from starting a string template, so the stored text holds
        // the Formatter specifier %1$d. For example, formatting with 2 gives "Warna Anda 2".
        m.put(101501, "Warna Anda %1\$d")
        m.put(101502, "Pilih warna")
        m.put(101503, "Gunakan")

        // Drawing & compass toolbar
        m.put(101504, "Lingkaran penuh di sekitar jarum")
        m.put(101505, "Simpan jangka")
        m.put(101506, "Ketuk tempat jarum jangka diletakkan, atau seret dari sana untuk membuka jangka.")
        m.put(101507, "Gambar mengelilingi jarum untuk membuat busur. Ketuk di tempat lain untuk memindahkan jarum; seret dari jarum untuk membuka jangka.")
        m.put(101508, "1 mm lebih besar")
        m.put(101509, "Garis konstruksi tipis")
        m.put(101510, "mm")
        m.put(101511, "Bukaan jangka dalam milimeter")
        // The integer argument goes straight into the label. For example, 35 gives "r = 35 mm".
        m.put(101512, "r = %1\$d mm")
        m.put(101513, "1 mm lebih kecil")
        m.put(101514, "Kurangi")
        m.put(101515, "Hapus")
        m.put(101516, "Selesai")
        m.put(101517, "Bantuan menggambar")
        m.put(101518, "Alat gambar")
        m.put(101519, "Besar")
        m.put(101520, "Ukuran penghapus")
        m.put(101521, "Kecil")
        m.put(101522, "Lembar kerja ini terlalu panjang untuk pemeriksaan yang terbaca jelas. Bagi menjadi beberapa percobaan yang lebih pendek.")

        // Geometry Studio UI
        m.put(101523, "Sudut:")
        m.put(101524, "Derajat sudut & label")
        m.put(101525, "Pusat di kisi (%1\$d, %2\$d) \u2022 Seret pegangan pusat di kanvas")
        m.put(101526, "Digambar dengan tangan: seret titik sudut di lembar untuk memindahkannya ke titik kisi lain.")
        m.put(101527, "Hapus bangun")
        m.put(101528, "Label ukuran:")
        m.put(101529, "Hanya garis tepi")
        m.put(101530, "Isian penuh")
        m.put(101531, "Gaya isian:")
        m.put(101532, "Arsiran transparan")
        m.put(101533, "Tinggi (satuan kisi):")
        m.put(101534, "6 (segi enam)")
        m.put(101535, "Sembunyikan")
        m.put(101536, "Simbol label:")
        m.put(101537, "8 (segi delapan)")
        m.put(101538, "5 (segi lima)")
        m.put(101539, "Sisi poligon:")
        m.put(101540, "Jari-jari (satuan kisi):")
        m.put(101541, "Pilih bentuk")
        m.put(101542, "Tampilkan label")
        m.put(101543, "Warna garis:")
        m.put(101544, "Studio Bangun Geometri")
        m.put(101545, "Putar:")
        m.put(101546, "\u21ba 90\u00b0")
        m.put(101547, "\u21bb 90\u00b0")
        m.put(101548, "Lebar (satuan kisi):")

        // Canvas & Paper page backgrounds
        m.put(101549, "Kertas polos tanpa garis")
        m.put(101550, "Kertas kosong yang bersih tanpa panduan")
        m.put(101551, "Polos")
        m.put(101552, "Titik-titik")
        m.put(101553, "Grafik matematika")
        m.put(101554, "Bergaris")
        m.put(101555, "Matematika khusus")
        m.put(101556, "Kisi titik (5 mm)")
        m.put(101557, "Titik berjarak 5 mm, kisi titik buku catatan yang biasa")
        m.put(101558, "Kisi titik (besar, 4,4 mm)")
        m.put(101559, "Matriks titik bullet journal yang lapang")
        m.put(101560, "Kisi titik (sedang, 3,2 mm)")
        m.put(101561, "Kisi titik standar yang bersih")
        m.put(101562, "Kisi titik halus (kecil, 2,4 mm)")
        m.put(101563, "Matriks titik presisi yang ringkas")
        m.put(101564, "Kisi kotak (5 mm)")
        m.put(101565, "Kotak 5 mm yang biasa pada kertas grafik sekolah")
        m.put(101566, "Teknik mayor/minor (2,9 mm)")
        m.put(101567, "Garis mayor ditebalkan setiap 5 sel")
        m.put(101568, "Kisi matematika (besar, 4,4 mm)")
        m.put(101569, "Kotak lapang untuk aljabar & grafik")
        m.put(101570, "Kisi matematika (sedang, 3,2 mm)")
        m.put(101571, "Kisi matematika standar yang seimbang")
        m.put(101572, "Kertas milimeter")
        m.put(101573, "Garis 1 mm, lebih tebal setiap 5 mm dan 10 mm")
        m.put(101574, "Kisi kotak (\u00bc inci)")
        m.put(101575, "Kertas grafik bergaris kotak gaya AS, kotak 6,35 mm")
        m.put(101576, "Kisi halus (kecil, 2,4 mm)")
        m.put(101577, "Kertas grafik halus yang ringkas")
        m.put(101578, "Kisi sarang lebah heksagonal")
        m.put(101579, "Jaringan ubin segi enam yang bertesselasi")
        m.put(101580, "Kisi segitiga isometrik 3D (3,7 mm)")
        m.put(101581, "Kisi 60\u00b0/120\u00b0 untuk geometri 3D & polihedron")
        m.put(101582, "Kisi titik isometrik (5 mm)")
        m.put(101583, "Kisi titik segitiga untuk sketsa 3D")
        m.put(101584, "Garis college (7,1 mm)")
        m.put(101585, "Garis college-ruled yang biasa di AS")
        m.put(101586, "Catatan Cornell (dengan margin)")
        m.put(101587, "Kertas bergaris dengan margin pertanyaan di kiri")
        m.put(101588, "Garis lebar (8,7 mm)")
        m.put(101589, "Garis lebar, seperti pada legal pad")
        m.put(101590, "Bergaris (sedang, 4,0 mm)")
        m.put(101591, "Kertas bergaris buku catatan standar")
        m.put(101592, "Bergaris (lebar, 5,3 mm)")
        m.put(101593, "Garis lapang untuk tulisan tangan yang jelas")
        m.put(101594, "Lingkaran & sinar polar / radial")
        m.put(101595, "Lingkaran konsentris dengan sinar radial 30\u00b0")

        // Line-strength options (Normal first, then Bold, then Faint)
        m.put(101596, "Normal (30%)")
        m.put(101597, "Tebal (50%)")
        m.put(101598, "Halus (15%)")
        m.put(101599, "Aktifkan Anotasi untuk menulis di halaman PDF yang Anda impor sendiri. Coretan Anda berada di lapisan terpisah di atas halaman; PDF-nya sendiri tidak pernah diubah. Bilah alat menunjukkan halaman mana yang terpengaruh alatnya; menulis di halaman lain yang terlihat akan memilih halaman itu.")
        m.put(101600, "Anotasi PDF Anda")
        m.put(101601, "Hanya stylus adalah bawaannya: tulis dengan stylus dan gulir dengan jari, sehingga tangan yang bertumpu tidak pernah meninggalkan coretan. Tanpa stylus, Alat dapat mengizinkan menggambar dengan jari; kembali ke hanya stylus untuk bernavigasi lagi. Anotasi Anda tersimpan otomatis dan tetap sejajar dengan halaman saat ukurannya berubah.")
        m.put(101602, "Stylus & jari")
        m.put(101603, "Grafik & fungsi, Geometri, Tabel, dan Garis bilangan menambahkan objek yang tetap dapat diedit ke halaman yang dipilih. Kertas & kisi hanya tersedia di lembar kerja dan lembar Catatan; halaman PDF mempertahankan latarnya sendiri.")
        m.put(101604, "Gunakan Penghapus, atau coret-coret dengan cepat di atas tulisan tangan untuk menghapusnya. Untuk menghapus beberapa coretan sekaligus, tahan pena diam sejenak, lalu gambar lingkaran di sekelilingnya dan angkat. Menahan tombol stylus akan menghapus selama Anda menggambar.")
        m.put(101605, "Hapus")
        m.put(101606, "Alat matematika")
        m.put(101607, "Lembar dimulai dalam keadaan terkunci, sehingga tetap diam saat Anda menulis atau menghapus. Nonaktifkan Kunci gulir untuk menggeser dengan dua jari, bahkan dalam mode hanya stylus (satu jari tidak menggulir), dan untuk mencubit-zoom dari 100 % hingga 400 %; ketuk chip Paskan lebar untuk kembali ke lebar lembar penuh.")
        m.put(101608, "Pindahkan & zoom")
        m.put(101609, "Urungkan dan Ulangi berlaku untuk halaman saat ini, termasuk menghapus, memindahkan, objek matematika, dan mengosongkan. Hapus anotasi halaman meminta konfirmasi terlebih dahulu dan hanya menghapus coretan Anda, tidak pernah isi PDF.")
        m.put(101610, "Pilih pola kisi, intensitas garis, dan panduan halaman untuk lembar yang aktif; pilihan Anda juga menjadi bawaan untuk lembar baru. Garis putus-putus menandai tempat halaman cetak berakhir; simpan pekerjaan permanen di dalamnya. Panduan ini bukan bagian dari tinta Anda atau PDF yang diekspor.")
        m.put(101611, "Kertas & kisi")
        m.put(101612, "Pena, penyorot, warna, dan ketebalan berfungsi seperti di lembar kerja. Ketuk lagi alat yang sudah dipilih untuk membuka opsinya. Penyorot tersedia sebagai penyorot bebas atau lurus dalam tiga tingkat opasitas; warna dan ketebalannya disimpan terpisah dari pena. Gambar melintasi kata-kata yang ingin Anda sorot.")
        m.put(101613, "Pena & penyorot")
        m.put(101614, "Pilih memungkinkan Anda menyeret kotak di sekeliling tulisan tangan dan sorotan, lalu memindahkan coretan yang dipilih bersama-sama atau menghapus hanya coretan itu. Objek matematika memiliki pegangan sendiri untuk memindahkan, mengubah ukuran, dan mengedit.")
        m.put(101615, "Pilih & pindahkan")
        m.put(101616, "Alat menawarkan Grafik & fungsi, Geometri, Tabel, dan Garis bilangan. Masing-masing membuka editor untuk objek di lembar, yang tetap dapat diedit berdampingan dengan tulisan tangan Anda.")
        m.put(101617, "Urungkan dan Ulangi mencakup semua yang ada di lembar: tinta, penghapusan, objek matematika, bahkan Kosongkan lembar. Kosongkan lembar meminta konfirmasi terlebih dahulu. Alat > Pulihkan pekerjaan terakhir yang dikirim memuat ulang lembar yang terakhir Anda kirim untuk diperiksa, setelah konfirmasi.")
        m.put(101618, "Setiap latihan yang dibingkai memiliki lembar kerjanya sendiri, dan setiap dokumen memiliki satu lembar Catatan. Setiap lembar menyimpan tulisan tangan, objek matematika, kertas, dan kisinya sendiri.")
        m.put(101619, "Lembar kerja & Catatan")
        m.put(101620, "Alat > Teks & matematika mengetik jawaban, catatan, atau rumus. Dengan singkatan matematika aktif, x^2 menjadi x\u00b2, a_n menjadi a\u2099, sedangkan \\frac{a}{b}, \\sqrt{x}, \\alpha, <= dan -> menjadi simbol. Seret pegangan \u2725 untuk memindahkan teks, seret \u27f7 untuk mengubah lebarnya, dan ketuk \u2725 untuk mengedit atau menghapusnya. Teks yang diketik termasuk bagian yang diperiksa Euler.")
        m.put(101621, "Teks & rumus yang diketik")
        m.put(101622, "Bantuan menulis & menggambar")
        m.put(101623, "Urungkan & hapus")
        m.put(101624, "Simbol di bilah alat adalah pena, penyorot, Pilih, penghapus, warna, dan ketebalan; tahan salah satunya untuk melihat namanya, dan ketuk lagi alat yang sudah dipilih untuk membuka opsinya: Bolpoin atau Pena tinta, ketebalan pilihan Anda sendiri, warna apa pun, ukuran penghapus. Mode hanya stylus mencegah coretan jari yang tidak disengaja; Alat dapat mengizinkan menggambar dengan jari saat Anda membutuhkannya. Gambar garis atau bentuk lalu tahan sebentar di ujungnya: garis menjadi lurus, dan lingkaran, segitiga, persegi panjang, poligon apa pun, atau panah menjadi bangun Geometri pada kisi (Bentuk sempurna di Setelan). Dua garis panjang yang ditahan dan saling bersilangan membentuk sistem koordinat, garis yang ditahan melintang pada persegi panjang membentuk tabel, dan garis atau kurva yang ditahan di atas sistem koordinat menjadi grafik fungsinya.")
        m.put(101625, "Menulis dengan nyaman")

        // Highlighter and ink settings
        m.put(101626, "Penyorot bebas")
        // This string also carries %1$d, so the literal percent sign must be written as %% to
        // survive formatting. For example, 40 gives "Opasitas 40%".
        m.put(101627, "Opasitas %1\$d%%")
        m.put(101628, "Penyorot lurus")
        m.put(101629, "Tambah")
        // For example, formatting with 3 gives "Tinta 3".
        m.put(101630, "Tinta %1\$d")

        // Number Line Studio (intervals / rays)
        m.put(101631, "Interval tertutup")
        m.put(101632, "Interval setengah terbuka")
        m.put(101633, "Interval terbuka")
        m.put(101634, "Sinar ke -\u221e (titik penuh)")
        m.put(101635, "Sinar ke -\u221e (lingkaran kosong)")
        m.put(101636, "Sinar ke +\u221e (titik penuh)")
        m.put(101637, "Sinar ke +\u221e (lingkaran kosong)")
        m.put(101638, "Kelola halaman ini")
        m.put(101639, "Kelola lembar ini")
        m.put(101640, "Tambah rentang pertidaksamaan / sinar")
        m.put(101641, "Warna sumbu:")
        m.put(101642, "Hapus garis bilangan")
        m.put(101643, "Panah ujung (\u2190 \u2192):")
        m.put(101644, "Interval yang digambar pada garis bilangan ini:")
        m.put(101645, "Panjang:")
        m.put(101646, "Tanpa panah")
        m.put(101647, "Rentang garis bilangan & panjang kisi")
        m.put(101648, "Tampilkan panah")
        // Three string arguments fill, in order, the lower bound, the upper bound and the length.
        // For example, "-5", "5" and "10" give "Rentang [-5, 5] • Panjang: 10".
        m.put(101649, "Rentang [%1\$s, %2\$s] \u2022 Panjang: %3\$s")
        m.put(101650, "Jarak antartanda:")
        m.put(101651, "Studio Garis Bilangan 1D")
        m.put(101652, "Sedang aktif")
        // The single string argument is placed after the colon unchanged.
        m.put(101653, "Tampilan: %1\$s")

        // Two-column spread center rule
        m.put(101654, "Garis pemisah dua kolom")
        m.put(101655, "Garis tengah vertikal untuk penurunan berdampingan, kolom ganda, dan langkah pembuktian")
        m.put(101656, "Pola kisi & templat matematika")
        m.put(101657, "Panduan & margin halaman buku catatan")
        m.put(101658, "Tebal kontras tinggi")
        m.put(101659, "Garis kisi kuat dengan opasitas 32% \u2014 optimal untuk diagram presisi & bagan teknis")
        m.put(101660, "Intensitas garis kisi")
        m.put(101661, "Normal & jelas")
        m.put(101662, "Kontras standar dengan opasitas 20% \u2014 seimbang untuk grafik & catatan sehari-hari")
        m.put(101663, "Halus & samar")
        m.put(101664, "Garis panduan lembut dengan opasitas 12% \u2014 ideal untuk tulisan tangan yang tidak terganggu")
        m.put(101665, "Garis margin kiri")
        m.put(101666, "Garis margin buku catatan tradisional (120px) untuk nomor soal, tanggal, dan catatan pinggir")
        m.put(101667, "Tampilan kertas")
        m.put(101668, "Tema aplikasi berlaku untuk semua layar dan dokumen. Pilihan kisi dan tata letak disimpan terpisah untuk setiap lembar.")
        m.put(101669, "Setel ulang ke bawaan")
        m.put(101670, "Kisi dan panduan untuk lembar ini \u00b7 bawaan untuk lembar baru")
        m.put(101671, "Garis ringkasan bawah Cornell")
        m.put(101672, "Garis batas ringkasan horizontal yang memisahkan area penurunan dari catatan refleksi")
        m.put(101673, "Studio Kanvas & Kertas")
        // The two integers fill the page numbers in order. For example, 3 and 4 give "Halaman 3
        // berakhir / 4 dimulai".
        m.put(101674, "Halaman %1\$d berakhir / %2\$d dimulai")

        // Canvas & Paper themes and tints
        m.put(101675, "Tema otomatis")
        m.put(101676, "Mengikuti tema Terang / Gelap aplikasi")
        m.put(101677, "Biru cetak biru")
        m.put(101678, "Kertas gambar teknik dengan aksen sian")
        m.put(101679, "Hijau papan tulis")
        m.put(101680, "Papan tulis kelas dengan nuansa batu tulis hijau")
        m.put(101681, "Kuning legal pad")
        m.put(101682, "Blok hitung teknik kuning klasik")
        m.put(101683, "Obsidian pekat")
        m.put(101684, "Papan tulis obsidian OLED yang benar-benar hitam")
        m.put(101685, "Mint pastel")
        m.put(101686, "Lembar buku catatan hijau yang segar dan tenang")
        m.put(101687, "Putih salju murni")
        m.put(101688, "Kertas putih modern yang sangat bersih")
        m.put(101689, "Papan tulis akademik")
        m.put(101690, "Lembar catatan mint pastel & batu tulis hijau kelas tradisional")
        m.put(101691, "Teknik & cetak biru")
        m.put(101692, "Blok hitung legal klasik & cetak biru gambar teknik biru tua yang presisi")
        m.put(101693, "Ramah mata & arang")
        m.put(101694, "Gading krem sepia lembut & batu tulis grafit gelap yang seimbang")
        m.put(101695, "Studio klasik")
        m.put(101696, "Lembar putih salju murni & papan tulis obsidian OLED pekat")
        m.put(101697, "Arang batu tulis")
        m.put(101698, "Kertas grafit gelap yang lembut")
        m.put(101699, "Gading ramah mata")
        m.put(101700, "Rona sepia lembut yang mengurangi kelelahan mata")

        // Pen options
        m.put(101701, "Bolpoin")
        m.put(101702, "Selalu tepat setebal yang Anda pilih")
        m.put(101703, "Pena tinta")
        m.put(101704, "Lebih tipis atau lebih tebal mengikuti tekanan")

        // Perfect shapes snapping
        m.put(101705, "Bentuk sempurna")
        m.put(101706, "Bentuk sempurna: bentuk yang digambar lalu ditahan menjadi bentuk sempurna. Garis yang ditahan selalu menjadi lurus.")

        // Function Grapher Studio
        m.put(101707, "Tambahkan kurva ke grafik")
        m.put(101708, "Tambah fungsi / kurva f(x):")
        m.put(101709, "\u2212Y (bawah)")
        m.put(101710, "\u2212X (kiri)")
        m.put(101711, "+X (kanan)")
        m.put(101712, "+Y (atas)")
        m.put(101713, "Semua")
        m.put(101714, "Kubik")
        m.put(101715, "Linear")
        m.put(101716, "Kuadrat")
        m.put(101717, "Kuartik")
        m.put(101718, "Khusus")
        m.put(101719, "Trigonometri")
        m.put(101720, "Ubah fungsi f(x):")
        m.put(101721, "Warna kurva:")
        // The integer fills the count inside the parentheses. For example, 2 gives "Kurva yang
        // digambar (2):".
        m.put(101722, "Kurva yang digambar (%1\$d):")
        m.put(101723, "Perkecil ukuran")
        m.put(101724, "Hapus kurva")
        m.put(101725, "Hapus grafik")
        // The same argument %1$s is used twice, so one value sets both bounds symmetrically. For
        // example, "5" gives "Domain & rentang: [−5, +5]". Adding a second argument for the upper
        // bound would need %2$s here.
        m.put(101726, "Domain & rentang: [\u2212%1\$s, +%1\$s]")
        m.put(101727, "Ubah fungsi ini")
        m.put(101728, "Ekspresi tidak boleh kosong")
        m.put(101729, "Ekspresi tidak valid")
        m.put(101730, "Tanda kurung tidak berpasangan")
        m.put(101731, "Kesalahan sintaks")
        m.put(101732, "Kisi penuh (\u00b1%1\$d)")
        m.put(101733, "Penuh (4 kuadran)")
        m.put(101734, "Ukuran kisi (domain & rentang):")
        m.put(101735, "Perbesar ukuran")
        m.put(101736, "Fungsi baru saja")
        // The string argument is inserted after "f(x) = " as given, with no further changes from
        // this text.
        m.put(101737, "Dinormalisasi: f(x) = %1\$s")
        // Same two-integer layout as the shape-centre string above. For example, 0 and 0 give
        // "Titik asal di kisi (0, 0) • ...".
        m.put(101738, "Titik asal di kisi (%1\$d, %2\$d) \u2022 Seret pegangan (0,0) untuk memindahkan")
        // The argument follows "mis." unchanged. For example, "x^2" gives "mis. x^2".
        m.put(101739, "mis. %1\$s")
        m.put(101740, "Prasetel:")
        m.put(101741, "Kuadran I (+X, +Y)")
        m.put(101742, "Rentang gambar kurva")
        m.put(101743, "Skala (pengali kisi):")
        m.put(101744, "Ukuran & skala kisi koordinat")
        m.put(101745, "Studio Grafik Koordinat & Kurva")
        m.put(101746, "Tampilkan/sembunyikan")
        // For example, "0.5" gives "0.5 satuan/sel".
        m.put(101747, "%1\$s satuan/sel")
        m.put(101748, "Perbarui kurva")
        m.put(101749, "Matematika valid")

        // Axes & Quadrant Settings
        m.put(101750, "Sumbu & kuadran yang terlihat:")
        m.put(101751, "Hanya +X")
        m.put(101752, "Hanya +Y")

        // Function presets
        m.put(101753, "Nilai mutlak berbentuk V")
        m.put(101754, "Gelombang kosinus periode 2\u03c0")
        m.put(101755, "Kubik dengan maks/min lokal")
        m.put(101756, "Pertumbuhan eksponensial")
        m.put(101757, "Hiperbola rasional")
        m.put(101758, "Garis identitas")
        m.put(101759, "Parabola terbalik (akar di \u00b12)")
        m.put(101760, "Garis dengan kemiringan negatif")
        m.put(101761, "Akar di x = 0, \u00b1\u221a3")
        m.put(101762, "Akar di x = -1, 3")
        m.put(101763, "Gelombang sinus periode 2\u03c0")
        m.put(101764, "Gelombang sinus amplitudo 2")
        m.put(101765, "Kemiringan 2, titik potong y -3")
        m.put(101766, "Kurva akar kuadrat")
        m.put(101767, "Kurva kubik standar")
        m.put(101768, "Parabola standar (puncak di titik asal)")
        m.put(101769, "Polinomial berbentuk W (akar di 0, \u00b12)")
        m.put(101770, "Parabola lebar")
        m.put(101771, "Ulangi")
        m.put(101772, "Pulihkan pekerjaan terakhir yang dikirim")
        m.put(101773, "Kunci gulir")
        m.put(101774, "Kunci gulir kanvas")
        m.put(101775, "Terkunci")
        m.put(101776, "Tidak terkunci")
        m.put(101777, "Dipilih")
        m.put(101778, "Busur sudut")
        m.put(101779, "Seperti digambar")
        m.put(101780, "Lingkaran")
        m.put(101781, "Panah ganda")
        m.put(101782, "Edit")
        m.put(101783, "\u25b3 sama sisi")
        m.put(101784, "\u25b3 sama kaki")
        m.put(101785, "Ruas garis")
        m.put(101786, "Sudut")
        m.put(101787, "Busur")
        m.put(101788, "Panah")
        // This text is the same as 101780, and 101791 below matches 101781. Each id keeps its own
        // entry, so editing one leaves the other unchanged.
        m.put(101789, "Lingkaran")
        m.put(101790, "Sistem koordinat")
        m.put(101791, "Panah ganda")
        m.put(101792, "Elips")
        m.put(101793, "Segitiga sama sisi")
        m.put(101794, "Trapesium sama kaki")
        m.put(101795, "Segitiga sama kaki")
        m.put(101796, "Layang-layang")
        m.put(101797, "Garis")
        m.put(101798, "Garis bilangan")
        m.put(101799, "Jajar genjang")
    }

    // Indonesian (101800–102099)

    private fun s6(map: HashMap<Int, String>) {
        // Fills the Indonesian entries for ids 101800 through 102099 inclusive, one put per id,
        // with no id repeated inside this method. HashMap.put replaces any value already stored
        // under a key, so if another call writes the same ids into the same map, whichever call
        // runs last decides the text.
        map.put(101800, "Poligon")
        map.put(101801, "Rangkaian garis")
        map.put(101802, "Segi empat")
        map.put(101803, "Persegi panjang")
        map.put(101804, "Segi tujuh beraturan")
        map.put(101805, "Segi enam beraturan")
        map.put(101806, "Segi delapan beraturan")
        map.put(101807, "Segi lima beraturan")
        map.put(101808, "Belah ketupat")
        map.put(101809, "Segitiga siku-siku sama kaki")
        map.put(101810, "Segitiga siku-siku")
        map.put(101811, "Persegi")
        map.put(101812, "Tabel")
        map.put(101813, "Trapesium")
        map.put(101814, "Segitiga")
        map.put(101815, "Diagram Venn")
        map.put(101816, "Jajar genjang")
        // Ids 101817 to 101821 repeat the texts of 101800, 101803, 101810, 101811 and 101813. The
        // keys differ, so both entries stay in the map, and editing one text leaves its twin
        // unchanged.
        map.put(101817, "Poligon")
        map.put(101818, "Persegi panjang")
        map.put(101819, "Segitiga siku-siku")
        map.put(101820, "Persegi")
        map.put(101821, "Trapesium")
        map.put(101822, "Sinar vektor")
        map.put(101823, "Venn 2 himpunan")
        map.put(101824, "Venn 3 himpunan")
        // The backslash before the dollar sign stops Kotlin from reading "$s" as a string
        // template. The stored text is then the literal "%1$s", a positional java.util.Formatter
        // specifier. Without the backslash, Kotlin would look for a variable named s.
        map.put(101825, "Lembar tulis: %1\$s.")
        map.put(101826, "Lembar tulis kosong")
        map.put(101827, "Teks yang diketik: %1\$s")
        map.put(101828, "Tinggi sel (sel):")
        map.put(101829, "Ukuran sel (sel kisi per kotak)")
        map.put(101830, "Lebar sel (sel):")
        map.put(101831, "Jumlah kolom:")
        // The specifier "%1\$d" needs an integer argument. If String.format is given a String
        // here, it throws IllegalFormatConversionException. For example, 3 gives "3 K".
        map.put(101832, "%1\$d K")
        map.put(101833, "Hapus tabel")
        map.put(101834, "Tabel fungsi (x | y)")
        map.put(101835, "2 kolom \u00d7 5 baris \u2022 Baris judul")
        map.put(101836, "Baris judul")
        map.put(101837, "Arsiran baris judul:")
        map.put(101838, "Warna garis kisi:")
        map.put(101839, "Kurung matriks [ A ]")
        map.put(101840, "Pembatas kurung siku")
        map.put(101841, "Tanpa judul")
        map.put(101842, "Jumlah baris:")
        map.put(101843, "%1\$d B")
        map.put(101844, "Kisi matematika standar")
        map.put(101845, "Baris & kolom kustom")
        // Takes four arguments: two strings, then two integers. For example, ("2", "5", 0, 3)
        // gives "2 × 5 • Kiri atas di kisi (0, 3)". The numbered positions let a translation
        // reorder the placeholders without changing the arguments passed.
        map.put(101846, "%1\$s \u00d7 %2\$s \u2022 Kiri atas di kisi (%3\$d, %4\$d)")
        map.put(101847, "Studio Tabel & Kisi")
        map.put(101848, "Jenis tabel & prasetel")
        map.put(101849, "Batal")
        map.put(101850, "Ketik jawaban, catatan, atau rumus")
        map.put(101851, "Sisipkan %1\$s")
        map.put(101852, "Besar")
        map.put(101853, "Singkatan matematika")
        map.put(101854, "x^2 \u2192 x\u00b2, a_n \u2192 a\u2099, \\frac{a}{b} \u2192 a/b, \\sqrt{x} \u2192 \u221ax, \\alpha \u2192 \u03b1, <= \u2192 \u2264, -> \u2192 \u2192")
        map.put(101855, "Sedang")
        map.put(101856, "Pratinjau")
        map.put(101857, "Ukuran")
        map.put(101858, "Kecil")
        map.put(101859, "Teks & matematika")
        map.put(101860, "Jangka")
        map.put(101861, "Penghapus")
        map.put(101862, "Geometri")
        map.put(101863, "Grafik & fungsi")
        map.put(101864, "Sorot")
        map.put(101865, "Garis bilangan")
        map.put(101866, "Kertas & kisi")
        map.put(101867, "Ukuran kertas")
        map.put(101868, "Pena")
        map.put(101869, "Pilih")
        map.put(101870, "Tabel")
        map.put(101871, "Teks & matematika")
        map.put(101872, "Input")
        map.put(101873, "Gambar matematika")
        map.put(101874, "Opsi lembar")
        map.put(101875, "Alat")
        map.put(101876, "Urungkan")
        map.put(101877, "Hanya gunakan stylus")
        map.put(101878, "Ketebalan")
        map.put(101879, "Lebar")
        map.put(101880, "Ketebalan kustom")
        map.put(101881, "Halus")
        map.put(101882, "Sedang")
        // The argument is a string, not a number, so the caller formats the thickness value before
        // passing it. For example, "0.5" gives "0.5 mm".
        map.put(101883, "%1\$s mm")
        map.put(101884, "Tipis")
        map.put(101885, "Tebal")
        map.put(101886, "%1\$s sedang menjawab")
        map.put(101887, "Tanya Euler")
        map.put(101888, "Lampirkan lembar kerja Anda")
        map.put(101889, "Hapus")
        map.put(101890, "Pertanyaan apa pun tentang materi yang Anda impor \u2014 langkah yang Anda ragukan, definisi, pendekatan lain, atau apa yang sebaiknya dicoba berikutnya. Euler melihat halaman yang sedang Anda baca dan, jika Anda melampirkannya, coretan yang telah Anda buat.")
        map.put(101891, "Tanya Euler tentang halaman ini")
        map.put(101892, "Pertanyaan tulisan tangan Anda tidak dapat disiapkan.")
        map.put(101893, "(pertanyaan tulisan tangan)")
        map.put(101894, "Pertanyaan tulisan tangan")
        map.put(101895, "Tanya Euler tentang bookmark %1\$s (halaman %2\$d)")
        map.put(101896, "Tanya Euler tentang latihan %1\$s (halaman %2\$d)")
        map.put(101897, "Tanya Euler tentang halaman %1\$d")
        map.put(101898, "Tanya Euler tentang pertanyaan %1\$s (halaman %2\$d)")
        map.put(101899, "Percakapan baru")
        map.put(101900, "Euler tidak dapat menjawab.")
        map.put(101901, "Tidak terkirim")
        map.put(101902, "Kata-kata opsional untuk menyertai tulisan tangan Anda\u2026")
        map.put(101903, "Tanyakan apa saja tentang halaman ini\u2026")
        map.put(101904, "Periksa pendekatan saya")
        map.put(101905, "Contoh")
        map.put(101906, "Jelaskan konsepnya")
        map.put(101907, "Jelaskan halaman ini")
        map.put(101908, "Petunjuk")
        map.put(101909, "Langkah berikutnya")
        map.put(101910, "Uji saya")
        map.put(101911, "Ringkas")
        map.put(101912, "Langkah terurai")
        map.put(101913, "Kirim pertanyaan")
        map.put(101914, "Lembar kerja Anda terlampir")
        map.put(101915, "Lembar kerja terlampir")
        map.put(101916, "Ketik")
        map.put(101917, "Urungkan")
        map.put(101918, "Tulis")
        map.put(101919, "Tulis pertanyaan Anda")
        map.put(101920, "Anda")
        map.put(101921, "Periksa")
        map.put(101922, "Memeriksa\u2026")
        map.put(101923, "Pilih lagi")
        map.put(101924, "AI aplikasi (%1\$s)")
        map.put(101925, "Dengan kunci API Anda sendiri. Penilaian muncul di sini dengan sendirinya.")
        map.put(101926, "Tahan %1\$s untuk memilih lagi.")
        map.put(101927, "Aplikasi AI Anda sendiri")
        map.put(101928, "Gemini, ChatGPT, atau aplikasi AI lain yang sudah Anda pakai. Tanpa kunci API: Anda mengirim latihan ke sana dan menempelkan jawabannya di sini.")
        map.put(101929, "Siapa yang memeriksa pekerjaan Anda?")
        map.put(101930, "Tidak ada yang dinilai. Coretan Anda tersimpan di perangkat ini.")
        map.put(101931, "Halaman ini perlu dicoba lagi")
        map.put(101932, "Pekerjaan Anda tidak dapat dicocokkan dengan latihannya.")
        map.put(101933, "Pemeriksaan AI tidak tersedia.")
        map.put(101934, "Pemeriksaan tidak selesai.")
        map.put(101935, "Pemeriksaan (%1\$d)")
        map.put(101936, "Pemeriksaan %1\$d \u00b7 %2\$s")
        map.put(101937, "Pemeriksaan latihan ini")
        map.put(101938, "Euler sedang memeriksa pekerjaan Anda dengan %1\$s\u2026")
        map.put(101939, "Bingkai latihan terlebih dahulu, lalu tulis solusi Anda di lembarnya.")
        map.put(101940, "Tulis solusi Anda di lembar latihan ini sebelum memeriksa.")
        map.put(101941, "Hasil ini tidak dapat disimpan: pemeriksaan sebelumnya dari latihan ini tidak dapat dibaca, dan dibiarkan apa adanya.")
        map.put(101942, "%1\$s: %2\$s")
        // Takes a string, then two integers. For example, ("Latihan 2", 4, 5) gives "Latihan 2
        // diperiksa: 4/5".
        map.put(101943, "%1\$s diperiksa: %2\$d/%3\$d")
        map.put(101944, "Tampilkan")
        map.put(101945, "Latihan ini tidak diperiksa: pemeriksaan tersimpannya tidak dapat dibaca, dan hasil baru tidak dapat disimpan bersamanya.")
        // Takes two integers in the order points earned, then points possible. For example, (7,
        // 10) gives "7 / 10 poin".
        map.put(101946, "%1\$d / %2\$d poin")
        map.put(101947, "Pekerjaan Anda tidak dapat disiapkan untuk diperiksa.")
        map.put(101948, "Petunjuk Euler:")
        map.put(101949, "Pertanyaan yang diperiksa:")
        map.put(101950, "Dibaca dari lembar Anda:")
        map.put(101951, "Langkah %1\$d")
        map.put(101952, "Langkah Anda")
        map.put(101953, "Hasil pemeriksaan")
        map.put(101954, "Pemeriksaan tersimpan dari latihan ini tidak dapat dibaca. Semuanya dibiarkan apa adanya, jadi tidak ada yang tertimpa.")
        map.put(101955, "Hentikan")
        map.put(101956, "Versi yang dikirim tidak dapat dibaca.")
        map.put(101957, "Perlu dicoba lagi")
        map.put(101958, "Benar")
        map.put(101959, "Sebagian besar benar")
        map.put(101960, "Belum dikerjakan")
        map.put(101961, "Sebagian benar")
        map.put(101962, "Dalam antrean: Euler memeriksa ini tepat setelah pemeriksaan saat ini. Anda dapat terus bekerja.")
        map.put(101963, "Batal")
        map.put(101964, "Tutup")
        map.put(101965, "Tutup")
        map.put(101966, "Selesai")
        map.put(101967, "Muat ulang tampilan matematika")
        map.put(101968, "Tampilan matematika berhenti. Pekerjaan Anda yang tersimpan aman.")
        map.put(101969, "Lainnya")
        map.put(101970, "OK")
        map.put(101971, "Coba lagi")
        map.put(101972, "Coba lagi")
        map.put(101973, "Bagikan keberhasilan Anda, temukan teman belajar, dan tanyakan tentang aplikasi di komunitas Professor Euler di Discord.")
        map.put(101974, "Gabung di Discord")
        map.put(101975, "Jangan sekarang")
        // The number is joined straight to "ke-". For example, 3 gives "Selesai pada percobaan
        // ke-3". Text 101977 covers the first attempt.
        map.put(101976, "Selesai pada percobaan ke-%1\$d")
        map.put(101977, "Selesai pada percobaan pertama")
        map.put(101978, "Diperiksa dengan Professor Euler")
        // Takes two integers. For example, (10, 10) gives "Nilai sempurna: 10/10".
        map.put(101979, "Nilai sempurna: %1\$d/%2\$d")
        map.put(101980, "%1\$d/%2\$d langkah terverifikasi")
        map.put(101981, "Rayakan bersama pelajar lain")
        map.put(101982, "Disalin")
        map.put(101983, "Salin")
        map.put(101984, "Bagikan keberhasilan Anda")
        map.put(101985, "\u201cSalin dan buka #wins\u201d menyalin postingan ini ke papan klip dan membuka salurannya. Di sana, ketuk kotak pesan, tempelkan, lalu tambahkan pendapat Anda.")
        map.put(101986, "Baru di sini? Gabung ke komunitas dulu")
        map.put(101987, "Salin dan buka #wins")
        map.put(101988, "Postingan disalin: tempelkan di #wins")
        map.put(101989, "Bagikan di Discord")
        map.put(101990, "Nilai sempurna! Bagikan dengan pelajar lain di #wins di Discord.")
        map.put(101991, "Sebelum subbab pertama")
        map.put(101992, "%1\$d diperiksa")
        map.put(101993, "Sembunyikan isi %1\$s")
        map.put(101994, "%1\$s, halaman %2\$d")
        map.put(101995, "Tampilkan isi %1\$s")
        map.put(101996, "termasuk sub-subbabnya")
        map.put(101997, "Bookmark")
        map.put(101998, "Latihan")
        map.put(101999, "Pertanyaan")
        map.put(102000, "Angka mencakup semua yang ada di dalam suatu subbab.")
        map.put(102001, "Belum ada yang dibingkai")
        map.put(102002, "PDF ini tidak memiliki lapisan teks (hasil pindaian), jadi tidak ada judul yang dapat dibaca. Halaman-halamannya dicantumkan.")
        map.put(102003, "PDF ini tidak memiliki daftar isi, dan tidak ada judul yang dapat ditemukan dengan pasti, jadi halaman-halamannya dicantumkan.")
        map.put(102004, "Halaman PDF ini tidak dapat dibaca untuk mencari judul, jadi halaman-halamannya dicantumkan.")
        map.put(102005, "Daftar isi. %1\$s")
        // When this is formatted, "%%" comes out as one literal percent sign after the number. For
        // example, 42 gives "Membaca judul… 42 %". A single "%" here would make String.format read
        // it as the start of a specifier.
        map.put(102006, "Membaca judul\u2026 %1\$d %%")
        map.put(102007, "Halaman-halaman dicantumkan sampai judulnya terbaca.")
        map.put(102008, "Pindai judul lagi")
        map.put(102009, "Tampilkan semua bingkai lagi")
        map.put(102010, "Tampilkan di daftar bingkai")
        map.put(102011, "Tampilkan bingkainya")
        map.put(102012, "Daftar isi PDF")
        map.put(102013, "Daftar isi bundel")
        map.put(102014, "Judul yang ditemukan dalam teks")
        // All three arguments are strings, so the amounts and the limit arrive already formatted.
        // For example, ("Hari ini", "0.12", "1.00") gives "Hari ini 0.12 / batas 1.00 USD".
        map.put(102015, "%1\$s %2\$s / batas %3\$s USD")
        map.put(102016, "Perkiraan di luar jam sibuk")
        map.put(102017, "Biaya tercatat")
        map.put(102018, "Perkiraan dari respons")
        // The "%1\$s" slot comes first and the fixed suffix after it. Text 102028 uses the same
        // shape for the total limit.
        map.put(102019, "%1\$s \u00b7 Batas harian tercapai")
        map.put(102020, "Tagihan sebenarnya bisa lebih tinggi: ini memakai tarif di luar jam sibuk bertanggal dari dasbor.")
        map.put(102021, "Penutupan peringatan tidak dapat disimpan. Silakan coba lagi.")
        map.put(102022, "DeepSeek native")
        map.put(102023, "Sebagian biaya respons tidak ada; ini adalah total sebagian.")
        map.put(102024, "Peringatan harian disetel ulang pada tengah malam waktu setempat. Peringatan total disetel ulang bersama penggunaan Keseluruhan. Setiap batas memberi peringatan sekali sampai disetel ulang atau diubah.")
        map.put(102025, "Menyimpan\u2026")
        map.put(102026, "Hentikan penilaian")
        map.put(102027, "Peringatan biaya API")
        map.put(102028, "%1\$s \u00b7 Batas total tercapai")
        map.put(102029, "Ini adalah peringatan, bukan batas pengeluaran. Permintaan tetap berjalan kecuali Anda menghentikannya. Hanya penggunaan yang tercatat di perangkat ini yang dihitung; periksa penyedia Anda untuk tagihan sebenarnya.")
        map.put(102030, "Peringatan biaya tidak tersedia")
        map.put(102031, "Penggunaan lokal tidak dapat dibaca. Data itu belum dihapus. Periksa halaman tagihan penyedia Anda; permintaan tidak diblokir.")
        map.put(102032, "Biaya API")
        map.put(102033, "Peringatan harian")
        map.put(102034, "Peringatan biaya harian")
        map.put(102035, "Peringatan total")
        map.put(102036, "Peringatan biaya total")
        map.put(102037, "DeepSeek native memakai perkiraan tarif di luar jam sibuk bertanggal dari dasbor, bukan tagihan Anda. Dengan tarif itu, biaya pada jam sibuk dua kali lebih tinggi.")
        map.put(102038, "Peringatan USD opsional untuk penyedia ini, mencakup semua model dan profilnya di perangkat ini. Harian mengikuti hari kalender setempat; total mengikuti Keseluruhan sejak terakhir disetel ulang. Biaya yang sudah tercatat juga dihitung.")
        map.put(102039, "Peringatan muncul di aplikasi yang sedang terbuka, sekali per batas. Peringatan tidak membatasi pengeluaran atau menghentikan permintaan secara otomatis. Penggunaan yang tidak tercatat dan pengeluaran di tempat lain tidak dihitung. Menyetel ulang suatu periode juga mengaktifkan kembali peringatannya; mengubah batas mengaktifkan kembali peringatan itu. Kontrol tagihan penyedia Anda adalah cara untuk menegakkan anggaran.")
        map.put(102040, "Biaya sebagian: beberapa respons tidak menyertakan biaya. Peringatan mungkin muncul lebih lambat daripada yang seharusnya menurut pengeluaran Anda yang sebenarnya.")
        map.put(102041, "Simpan peringatan")
        map.put(102042, "Peringatan tidak dapat disimpan. Silakan coba lagi.")
        map.put(102043, "Peringatan disimpan untuk %1\$s.")
        map.put(102044, "Peringatan biaya")
        map.put(102045, "Perkiraan setara tarif di luar jam sibuk")
        map.put(102046, "Biaya tercatat")
        map.put(102047, "Perkiraan dari respons")
        map.put(102048, "Tindakan")
        map.put(102049, "Input cache")
        map.put(102050, "Input baru")
        map.put(102051, "Output")
        map.put(102052, "Periode")
        map.put(102053, "USD")
        map.put(102054, "Penggunaan, biaya, dan peringatan milik perangkat ini dan dipakai bersama oleh setiap profil pelajar.")
        map.put(102055, "Biaya USD")
        map.put(102056, "Perkiraan USD")
        map.put(102057, "USD di luar jam sibuk")
        map.put(102058, "USD dilaporkan")
        map.put(102059, "Batas harian (USD)")
        map.put(102060, "Pecahan sen didukung.")
        map.put(102061, "Gunakan jumlah positif, hingga 8 desimal; tanpa pemisah ribuan.")
        map.put(102062, "Batas total (USD)")
        map.put(102063, "Belum ada penggunaan %1\$s yang tercatat.")
        map.put(102064, "Perkiraan DeepInfra yang dikembalikan bersama setiap respons, dikelompokkan menurut model. Ini bukan tagihan akhir. Tanda pisah panjang berarti tidak ada perkiraan yang dilaporkan.")
        map.put(102065, "Setara tarif DeepSeek di luar jam sibuk, sebuah perkiraan dan bukan pengeluaran sebenarnya. Dengan tarif yang tercatat, penggunaan pada jam sibuk berbiaya dua kali lipat jumlah ini. Periksa penyedia Anda untuk biaya terkini.")
        map.put(102066, "Biaya berasal dari tagihan akun yang dilaporkan OpenRouter, termasuk caching, dikelompokkan menurut model yang dikembalikan. Tanda pisah panjang berarti tidak ada biaya yang dilaporkan; nol berarti biaya nol yang dilaporkan.")
        // The first integer is the overall count of responses with no reported cost, and the
        // second is today's count. For example, (5, 2) gives "Biaya sebagian: 5 respons
        // keseluruhan / 2 respons hari ini tidak melaporkan biaya."
        map.put(102067, "Biaya sebagian: %1\$d respons keseluruhan / %2\$d respons hari ini tidak melaporkan biaya.")
        map.put(102068, "Bulan ini")
        map.put(102069, "Keseluruhan")
        map.put(102070, "Hari ini")
        map.put(102071, "Minggu ini")
        map.put(102072, "Minggu ini dan bulan ini adalah periode kalender dan dihitung sejak permintaan pertama yang dicatat versi ini; minggu dimulai pada hari pertama minggu sesuai setelan bahasa Anda. Keseluruhan adalah total berjalan sejak terakhir kali Anda menyetelnya ulang.")
        map.put(102073, "Penggunaan %1\$s")
        map.put(102074, "Upaya pembuatan jawaban di perangkat ini, termasuk percobaan ulang dan kegagalan. Pemeriksaan koneksi tidak dihitung. Hari ini disetel ulang pada tengah malam waktu setempat.")
        map.put(102075, "Setel ulang")
        map.put(102076, "Setel ulang keseluruhan")
        map.put(102077, "Menghapus token dan biaya keseluruhan di perangkat ini untuk penyedia ini, termasuk semua modelnya, dan mengaktifkan kembali peringatan biaya total. Hari ini, minggu ini, dan bulan ini, jumlah permintaan, pekerjaan Anda, dan tagihan penyedia tidak berubah. Tindakan ini tidak dapat diurungkan.")
        map.put(102078, "Setel ulang penggunaan keseluruhan %1\$s?")
        map.put(102079, "Setel ulang hari ini")
        map.put(102080, "Menghapus token dan biaya hari ini di perangkat ini untuk penyedia ini, termasuk semua modelnya, dan mengaktifkan kembali peringatan biaya harian. Minggu ini dan bulan ini kehilangan jumlah hari ini. Total keseluruhan, jumlah permintaan, pekerjaan Anda, dan tagihan penyedia tidak berubah. Tindakan ini tidak dapat diurungkan.")
        map.put(102081, "Setel ulang penggunaan %1\$s hari ini?")
        map.put(102082, "Penggunaan & tagihan")
        map.put(102083, "Penggunaan hanya dicatat jika penyedia mengembalikannya. Respons yang tidak ada, perangkat lain, dan penggunaan eksternal tidak termasuk. Angka ini adalah perkiraan, bukan tagihan: halaman tagihan penyedia Anda yang menjadi acuan. Geser tabel ke samping jika tidak muat.")
        map.put(102084, "Menutupi area solusi tercetak di pembaca PDF agar jawaban tidak terbocorkan saat membaca. Ketuk solusi yang ditutup atau ikon kunci untuk menampilkannya.")
        map.put(102085, "Tutup solusi di PDF")
        map.put(102086, "Unduh")
        // Takes an integer count, then a size already formatted as a string. For example, (12,
        // "340 MB") gives "12 buku latihan, total sekitar 340 MB. …".
        map.put(102087, "%1\$d buku latihan, total sekitar %2\$s. Buku diunduh satu per satu selama aplikasi terbuka; pekerjaan Anda di buku latihan yang sudah ada tetap seperti semula.")
        map.put(102088, "Unduh semua buku latihan?")
        // Takes the same two arguments as 102087, in the same order. For example, (12, "340 MB")
        // gives "Unduh semua (12 · 340 MB)".
        map.put(102089, "Unduh semua (%1\$d \u00b7 %2\$s)")
        map.put(102090, "Sembunyikan daftar buku latihan")
        map.put(102091, "Tampilkan semua buku latihan (%1\$d)")
        map.put(102092, "Sudah diunduh dan terbaru")
        map.put(102093, "Sedang diunduh")
        map.put(102094, "Belum diunduh")
        map.put(102095, "Sudah diunduh, ada pembaruan")
        map.put(102096, "Menunggu diunduh")
        // Takes three integers: downloaded, total, then updates. For example, (4, 12, 1) gives
        // "Diunduh: 4 dari 12 · Pembaruan: 1".
        map.put(102097, "Diunduh: %1\$d dari %2\$d \u00b7 Pembaruan: %3\$d")
        map.put(102098, "Semua buku latihan")
        map.put(102099, "Perbarui semua (%1\$d)")
    }

    /**
     * Fills the caller's map in place and returns nothing. The ids run without gaps from 102100 to
     * 102399. HashMap.put replaces any earlier value for the same key, so reusing an id elsewhere
     * silently overwrites the text.
     */
    private fun s7(map: HashMap<Int, String>) {
        // Lookups go by integer id, not by text. Any number of ids may share one text, and editing
        // one entry never changes another.
        map.put(102100, "Semua buku latihan sudah diunduh dan terbaru.")
        map.put(102101, "Kembali")
        map.put(102102, "Biografi singkat")
        map.put(102103, "Kontribusi utama bagi matematika")
        // Inside Kotlin string literals "\$" stands for a literal dollar sign, so the stored text
        // is "%1$s". Without the backslash, "$s" would be read as a string template referring to a
        // variable named s.
        map.put(102104, "Diraih pada %1\$s")
        map.put(
            102105,
            "Kartu milik Professor Euler sendiri berubah di setiap pencapaian pada jalan menuju Professor Euler."
        )
        // Positional specifiers take their argument by index, so a translation can move them
        // without the caller changing argument order. For example, 12 gives "Semua (12)".
        map.put(102106, "Semua (%1\$d)")
        map.put(102107, "Terkumpul (%1\$d)")
        map.put(102108, "Salam (%1\$d)")
        // The tier percentages and names here (15 Jerami through 100 Platinum) also appear in
        // 102128, 102203 and the single tier names at 102120–102127. Changing a threshold means
        // editing every one of these texts.
        map.put(
            102109,
            "Kumpulkan 15% (Jerami), 30% (Rumput kering), 45% (Kayu), 50% (Rubi), 55% (Perunggu), 70% (Perak), 85% (Emas), atau 100% (Platinum) poin kursus di seluruh buku latihannya."
        )
        map.put(102110, "Terkunci")
        // "%%" becomes one percent sign only when the text passes through a formatter. For
        // example, 50 and "Rubi" give "Capai 50% untuk Rubi".
        map.put(102111, "Capai %1\$d%% untuk %2\$s")
        map.put(102112, "Lihat koleksi")
        map.put(102113, "Buka kursus")
        // The first two slots are strings and the third is an integer. The counts can therefore
        // arrive preformatted while the percentage is formatted here. For example, "120", "400"
        // and 30 give "120 / 400 poin (30%)".
        map.put(102114, "%1\$s / %2\$s poin (%3\$d%%)")
        map.put(102115, "%1\$d%% poin kursus")
        map.put(102116, "Ketuk untuk biografi dan kontribusi")
        // Both slots are integers and %1 comes first. For example, 7 and 42 give "7 dari 42 kursus
        // terkumpul".
        map.put(102117, "%1\$d dari %2\$d kursus terkumpul")
        map.put(102118, "Kartu kursus (%1\$d)")
        map.put(102119, "Set kartu (%1\$d)")
        map.put(102120, "Perunggu")
        map.put(102121, "Emas")
        map.put(102122, "Rumput kering")
        map.put(102123, "Platinum")
        map.put(102124, "Rubi")
        map.put(102125, "Perak")
        map.put(102126, "Jerami")
        map.put(102127, "Kayu")
        map.put(
            102128,
            "15% Jerami · 30% Rumput kering · 45% Kayu · 50% Rubi · 55% Perunggu · 70% Perak · 85% Emas · 100% Platinum"
        )
        map.put(102129, "Kartu Koleksi")
        map.put(102130, "Mengapa %1\$s mewakili %2\$s")
        map.put(102131, "%1\$d dari %2\$d buku terpasang")
        map.put(102132, "Pasang semua buku setelah terbit untuk membuka kartu ini")
        map.put(102133, "Hanya matematikanya")
        map.put(102134, "Pencapaian terbuka!")
        map.put(102135, "Kartu Koleksi Terbuka!")
        map.put(102136, "Kartu Koleksi Naik Tingkat!")
        map.put(102137, "%1\$d dari %2\$d")
        map.put(102138, "Ambil semua")
        map.put(102139, "Karangan salam Profesor Euler diraih!")
        map.put(102140, "Karangan salam Profesor Euler meningkat!")
        map.put(102141, "Karangan salam penguasaan diraih!")
        map.put(102142, "Karangan salam penguasaan meningkat!")
        map.put(102143, "Hadiah berikutnya")
        map.put(102144, "Hebat!")
        map.put(102145, "Kisah baru kehidupan Euler terbuka")
        map.put(102146, "Langkah %1\$d dari %2\$d pada kartu Professor Euler")
        map.put(102147, "Set kartu terbuka!")
        map.put(102148, "Set kartu naik tingkat!")
        map.put(102149, "Buku latihan yang diterbitkan: %1\$d · diperiksa pukul %2\$s")
        map.put(102150, "Periksa buku latihan baru")
        map.put(
            102151,
            "Buku latihan baru tidak dapat diperiksa: tidak ada koneksi ke perpustakaan. Aplikasi akan mencoba lagi dengan sendirinya."
        )
        map.put(102152, "Memeriksa buku latihan baru…")
        map.put(
            102153,
            "Buku latihan baru tidak dapat diperiksa: perpustakaan menjawab dengan kesalahan %1\$d. Aplikasi akan mencoba lagi dengan sendirinya."
        )
        map.put(
            102154,
            "Versi aplikasi ini tidak dapat membaca daftar buku latihan yang baru. Perbarui Professor Euler."
        )
        map.put(102155, "%1\$d kursus · %2\$d tersedia sekarang")
        map.put(102156, "Persiapan untuk: %1\$s")
        map.put(102157, "Tujuan saya")
        map.put(102158, "Mengarah ke")
        map.put(102159, "Tidak ada kursus sebelumnya")
        map.put(102160, "Dibangun di atas")
        map.put(102161, "Mulai di sini")
        map.put(102162, "Semua bidang")
        map.put(102163, "Semua jenjang")
        map.put(102164, "Tidak ada kursus yang cocok dengan filter ini.")
        map.put(102165, "Kursus yang ditampilkan: %1\$d")
        map.put(102166, "Termudah dulu")
        map.put(102167, "Menurut jenjang")
        map.put(102168, "Kesulitan")
        // The upper bound 99 is fixed in the text rather than passed in. The same 1–99 range is
        // stated in 102218 and 102353.
        map.put(102169, "Kesulitan %1\$d dari 99")
        map.put(102170, "Abstraksi")
        map.put(102171, "Seberapa jauh objeknya dari bilangan dan bangun konkret.")
        map.put(102172, "Bekal awal")
        map.put(102173, "Seberapa banyak matematika sebelumnya yang perlu Anda kuasai.")
        map.put(102174, "Gagasan baru")
        map.put(102175, "Seberapa banyak gagasan baru dan asing yang dibawanya.")
        map.put(102176, "Pembuktian")
        map.put(102177, "Seberapa banyak ia meminta Anda membuktikan, dan seberapa sulit bukti-bukti itu.")
        map.put(102178, "Teknik")
        map.put(102179, "Seberapa panjang dan rumit perhitungan dan estimasinya.")
        map.put(102180, "%1\$s tidak dapat diunduh. Periksa koneksi, lalu coba lagi.")
        // Three string slots are filled in order: name, amount so far, total. For example,
        // "Aljabar", "3 MB" and "12 MB" give "Mengunduh Aljabar: 3 MB dari 12 MB".
        map.put(102181, "Mengunduh %1\$s: %2\$s dari %3\$s")
        map.put(102182, "%1\$s · Putaran %2\$d")
        map.put(102183, "Waktunya mengulang")
        map.put(102184, "Ujian Kursus %1\$d")
        map.put(102185, "Lulus")
        map.put(102186, "Pertanyaan diperiksa: %1\$d dari %2\$d")
        map.put(102187, "Ujian kualifikasi doktoral")
        map.put(102188, "Ujian akhir kursus negara bagian AS")
        map.put(102189, "Ujian negara bagian AS, kelas 6–8")
        map.put(102190, "Ujian universitas")
        map.put(102191, "Ujian Kursus")
        // The points slot is a string and the maximum is an integer. For example, 4, "7,5" and 10
        // give "Latihan 4: 7,5 dari 10 poin".
        map.put(102192, "Latihan %1\$d: %2\$s dari %3\$d poin")
        map.put(102193, "Aljabar dan teori bilangan")
        map.put(102194, "Kalkulus dan analisis")
        map.put(102195, "Matematika terapan dan komputasi")
        map.put(102196, "Bilangan dan aritmetika")
        map.put(102197, "Matematika diskret dan komputasi")
        map.put(102198, "Pemecahan masalah dan sejarah")
        map.put(102199, "Geometri dan topologi")
        map.put(102200, "Bukti, logika, dan himpunan")
        map.put(102201, "Peluang dan statistika")
        map.put(102202, "Saya sudah menyelesaikan unit ini")
        map.put(
            102203,
            "Poin sebuah topik adalah poin latihannya. Sebuah unit menambahkan putaran Ulangan Unit-nya, dan sebuah kursus menambahkan Ujian Kursus-nya. Bagian poin kursus yang telah Anda raih menentukan Kartu Koleksinya, dari Jerami pada 15 % hingga Platinum pada 100 %, setelah semua buku latihan kursus itu ada di perangkat ini. Mulai dari Rubi pada 50 % diperlukan pemeriksaan AI, karena nilai dari Anda sendiri memberi sedikit di bawah setengah."
        )
        map.put(102204, "Di mana poin dihitung")
        map.put(
            102205,
            "Setiap latihan memiliki kesulitan di dalam topiknya, dan latihan suatu topik tersusun menurut urutan itu. 1 sampai 3 dekat dengan contoh dengan pembahasan, 4 sampai 6 adalah pekerjaan rutin dengan kerumitan, 7 sampai 10 adalah tingkat ujian, hingga soal ujian tipikal yang tersulit."
        )
        map.put(102206, "Kesulitan dari 1 sampai 10")
        map.put(
            102207,
            "Penguasaan memberi tahu bahwa Anda dapat melanjutkan. Poin menunjukkan berapa banyak latihan yang telah Anda selesaikan. Keduanya dihitung terpisah."
        )
        // The laurel thresholds 50, 65, 80, 90 and 100 percent and their gem counts 0, 3, 6, 10
        // and 12 are repeated in the names at 102236–102240. Both places must change together.
        map.put(
            102208,
            "Terlepas dari poin dan bahan kartu, menguasai topik suatu kursus melalui latihan penguasaan menghadiahkan lambang laurel Romawi klasik pada potretnya—meningkat dari 50 % (Laurel Perunggu), 65 % (Laurel Perunggu (3 permata)), 80 % (Laurel Perak (6 permata)), dan 90 % (Laurel Emas (10 permata)) hingga 100 % (Laurel Kristal Transenden (12 permata)), mempertahankan setiap permata sebelumnya hingga lengkap 12 batu Choshen. Kartu Professor Euler mengenakan lima tahap yang sama dari 1.250 hingga 2.500 topik yang dikuasai (sekitar 30 kursus, dari sarjana hingga magister)."
        )
        map.put(102209, "Karangan daun salam penguasaan")
        map.put(
            102210,
            "Huruf adalah jenis latihan itu; huruf-hurufnya sama dengan huruf jenis latihan pada topik. Batang dan angka adalah kesulitannya. ◎ menandai latihan yang membuat jenisnya dikuasai dengan nilai penuh, dan tanda centang berarti jenis itu sudah dikuasai. Dalam Ulangan Unit atau Ujian Kursus, latihan menyebut topik yang dilatihnya."
        )
        map.put(102211, "Tanda pada sebuah latihan")
        map.put(
            102212,
            "Sebuah topik memiliki beberapa jenis latihan, masing-masing dengan contoh dengan pembahasannya. Topik dikuasai setelah Anda menyelesaikan satu latihan dari setiap jenis pada tingkat ujian dengan nilai penuh (3 dari 3). Tingkat ujian adalah kesulitan 7 atau lebih; bila suatu jenis tidak memiliki latihan sesulit itu, yang tersulit dari jenis itu yang dihitung. Anda tidak perlu mengerjakan semua latihan."
        )
        map.put(102213, "Menguasai sebuah topik")
        map.put(
            102214,
            "Aplikasi menyarankan latihan terbuka termudah dari jenis yang belum Anda kuasai, dan tidak pernah yang lebih mudah daripada yang sudah Anda selesaikan dari jenis itu. Anda selalu dapat memilih yang lain."
        )
        map.put(102215, "Latihan berikutnya")
        map.put(
            102216,
            "Latihan yang diselesaikan dengan nilai penuh memberi poin sebesar kesulitannya, 1 sampai 10. Diperiksa oleh AI (milik aplikasi atau aplikasi AI Anda sendiri): semuanya. Dinilai sendiri: sedikit di bawah setengah. Kurang dari nilai penuh belum memberi poin; Anda dapat memeriksanya lagi sesering yang Anda mau. Setiap latihan dihitung sekali, dengan hasil terbaiknya."
        )
        map.put(102217, "Poin")
        map.put(
            102218,
            "Setiap kartu termasuk salah satu dari delapan kelas nilai berdasarkan tingkat kesulitan resmi kursus (1–99): Umum, Tak Biasa, Langka, Heroik, Epik, Legendaris, Mitik, dan Transenden."
        )
        map.put(102219, "Kelas nilai kartu")
        // The five review intervals (1, 3, 7, 14 and 30 days) and the 70 percent pass mark are
        // written into this text. The same 70 percent appears again in 102264.
        map.put(
            102220,
            "Saat setiap topik sebuah unit dikuasai, atau Anda menyatakan telah menyelesaikan unit itu, Ulangan Unit-nya dimulai: lima putaran, yang jatuh tempo 1, 3, 7, 14, dan 30 hari kemudian, satu demi satu. Ujian Kursus lulus setelah latihan senilai 70 % poinnya diselesaikan dengan nilai penuh."
        )
        map.put(102221, "Ulangan Unit dan Ujian Kursus")
        map.put(
            102222,
            "Jalur bawaan, jalur karier, dan kombinasi matematika pilihan membentuk Set Kartu koleksi. Setiap kursus harus mencapai minimal 50%% (Rubi); kartu set mengambil tingkat terendah dan membuka karya seni khusus serta tulisan inspiratif."
        )
        map.put(102223, "Set kartu")
        map.put(102224, "Cara kerja penguasaan dan poin")
        map.put(102225, "Dikuasai dengan nilai penuh pada latihan %1\$s")
        map.put(102226, "Otomatis (%1\$s)")
        map.put(102227, "Karangan salam: %1\$d")
        map.put(102228, "Diperoleh terpisah dari poin dengan menguasai topik mata kuliah ini (50% hingga 100%).")
        map.put(102229, "%1\$s / %2\$s topik dikuasai (%3\$d%%)")
        // Three slots of mixed type: integer percent, string, then string topic count. For
        // example, 50, "Laurel Perunggu" and "120" give "50% · Laurel Perunggu (120 topik)".
        map.put(102230, "%1\$d%% · %2\$s (%3\$s topik)")
        map.put(102231, "Penguasaan: %1\$s / %2\$s topik (%3\$d%%)")
        // The topic count arrives as a string and the course count as an integer, so the "~" stays
        // in the text. For example, "2.500" and 30 give "Kuasai 2.500 topik (~30 mata kuliah, S1
        // hingga S2) untuk 100% penguasaan."
        map.put(102232, "Kuasai %1\$s topik (~%2\$d mata kuliah, S1 hingga S2) untuk 100%% penguasaan.")
        map.put(102233, "Karangan salam Profesor Euler")
        map.put(102234, "Tanpa salam")
        map.put(102235, "Karangan salam penguasaan (terpisah dari langkah)")
        map.put(102236, "Laurel Emas (10 permata)")
        map.put(102237, "Laurel Perak (6 permata)")
        // This short name differs from the longer wording for the 100 percent tier in 102208. The
        // texts are kept under separate ids.
        map.put(102238, "Laurel Kristal (12 permata)")
        map.put(102239, "Laurel Perunggu")
        map.put(102240, "Laurel Perunggu (3 permata)")
        map.put(102241, "Karangan daun salam penguasaan")
        map.put(102242, "SMP")
        map.put(102243, "SMA")
        map.put(102244, "Sarjana")
        map.put(102245, "Magister")
        map.put(102246, "Detail")
        map.put(102247, "Tampilkan seluruh peta")
        map.put(102248, "Peta kursus di seluruh layar")
        map.put(102249, "Tujuan")
        // This text is shared word for word with 102147's neighbour 102209. Each id stays because
        // callers ask for the id, not the text.
        map.put(102250, "Yang ditunjukkan pohon")
        map.put(102251, "Tepi berwarna pada kartu menunjukkan bidang kursus:")
        map.put(
            102252,
            "Garis mengarah dari suatu kursus ke bawah ke kursus yang dibangun di atasnya. Ketuk kursus untuk menyorot dasar kursus itu dan ke mana kursus itu mengarah. Kartu pucat adalah kursus yang akan datang."
        )
        map.put(
            102253,
            "Angka itu adalah tingkat kesulitan, dari 1 sampai 99; warnanya bergeser dari mudah ke sulit. Cincin di sekelilingnya terisi seiring Anda menguasai topik kursus itu."
        )
        map.put(102254, "Posisi saya")
        map.put(102255, "Seluruh kurikulum")
        map.put(102256, "Peta kursus")
        map.put(102257, "Pohonnya")
        map.put(102258, "Pohon %1\$s")
        map.put(102259, "Perbesar")
        map.put(102260, "Perkecil")
        map.put(
            102261,
            "Latihan yang dinilai lewat pemeriksaan AI (dari aplikasi ini atau aplikasi AI Anda sendiri)"
        )
        map.put(102262, "Latihan dengan kesulitan 10 diselesaikan")
        map.put(102263, "Latihan dengan kesulitan 7 atau lebih diselesaikan")
        map.put(102264, "Ujian Kursus lulus (70 % dari poinnya)")
        map.put(102265, "Jam belajar di kurikulum")
        map.put(102266, "Putaran ulangan dengan nilai penuh di setiap latihan")
        map.put(
            102267,
            "Poin (latihan yang diselesaikan dengan nilai penuh memberi poin sebesar tingkat kesulitannya)"
        )
        map.put(102268, "Putaran ulangan diselesaikan")
        map.put(102269, "Latihan diselesaikan dengan nilai penuh")
        map.put(102270, "Topik dikuasai")
        map.put(102271, "Unit diselesaikan")
        map.put(102272, "Terapan")
        map.put(102273, "Mode bawaan")
        map.put(102274, "Metode")
        map.put(102275, "Teori")
        map.put(102276, "Matematika murni")
        map.put(102277, "Statistika")
        map.put(102278, "Tambah kursus")
        map.put(102279, "Tandai kursus sudah dipelajari")
        map.put(102280, "Tambah tujuan")
        map.put(
            102281,
            "%1\$s tidak dibangun di atas kursus awal Anda: jalur ini juga memuat kursus yang dibutuhkannya tetapi tidak dicakup oleh kursus awal Anda."
        )
        // %1 appears twice and %2 comes first in the sentence. Positional indexes allow one
        // argument to be reused and the order to differ from the argument list. For example,
        // "Aljabar" and "Analisis" give "Analisis dibangun di atas Aljabar, jadi Aljabar tidak
        // bisa datang lebih akhir."
        map.put(102282, "%2\$s dibangun di atas %1\$s, jadi %1\$s tidak bisa datang lebih akhir.")
        // This reads its arguments in list order, the reverse of the sentence order in 102282. For
        // example, "Analisis" and "Aljabar" give "Analisis dibangun di atas Aljabar, jadi tidak
        // bisa datang lebih awal."
        map.put(102283, "%1\$s dibangun di atas %2\$s, jadi tidak bisa datang lebih awal.")
        map.put(102284, "Kursus: %1\$d · sampai %2\$s")
        map.put(
            102285,
            "Jalur karier hanya berisi matematika yang dibutuhkan profesi itu, mulai dari kelas 6. Gelar atau pelatihan untuk profesi itu menuntut jauh lebih banyak yang tidak diajarkan kurikulum ini: bidangnya sendiri, pemrograman, kerja laboratorium atau lapangan, dan pengalaman praktis."
        )
        map.put(102286, "Ubah jalur")
        map.put(102287, "Pilih jalur Anda")
        map.put(102288, "Hapus jalur")
        map.put(102289, "Dibangun di atas %1\$s, yang datang kemudian")
        map.put(102290, "Kursus di jalur ini: %1\$d")
        map.put(102291, "Posisi saya sekarang")
        map.put(102292, "Kursus saat ini: %1\$s")
        map.put(102293, "Otomatis")
        map.put(102294, "Mengikuti kursus berikutnya yang belum selesai")
        map.put(102295, "Di sini sekarang")
        map.put(
            102296,
            "Saat seluruh jalur mati, daftar dimulai dari kursus ini, bukan dari paling awal."
        )
        map.put(102297, "Jalur saya")
        map.put(102298, "Jalur Anda")
        map.put(102299, "Sudah dipelajari")
        map.put(102300, "Mulai dari %1\$s")
        map.put(102301, "Dari awal sekali")
        map.put(102302, "Tujuan")
        map.put(102303, "Kustom")
        map.put(102304, "Kesulitan")
        map.put(102305, "Disarankan")
        map.put(102306, "Geser ke bawah")
        map.put(102307, "Geser ke atas")
        map.put(102308, "Nama")
        map.put(102309, "Berikutnya di jalur Anda")
        map.put(
            102310,
            "Pilih titik awal dan tujuan Anda. Professor Euler menghubungkan semua kursus yang Anda perlukan di antaranya."
        )
        map.put(102311, "Kursus dalam urutan Anda")
        map.put(102312, "Tingkat kesulitan menaik dengan tetap mengikuti prasyarat")
        map.put(
            102313,
            "Seret kursus dengan pegangannya ke tempat yang Anda inginkan. Kursus yang dibutuhkan tujuan Anda ditambahkan dengan sendirinya."
        )
        map.put(102314, "Dalam urutan Anda sendiri")
        map.put(102315, "Urutan belajar yang disarankan")
        map.put(102316, "Urutan yang disarankan")
        map.put(102317, "Kursus selesai: %1\$d dari %2\$d")
        map.put(102318, "Urutkan")
        // The typographic quotes are part of the text around the single string slot.
        map.put(
            102319,
            "“%1\$s” dihapus di semua perangkat Anda. Pekerjaan dan nilai Anda di buku latihan tetap ada."
        )
        map.put(102320, "Hapus jalur ini?")
        map.put(102321, "Ubah urutan")
        map.put(102322, "Selesai")
        map.put(
            102323,
            "Seret kursus dengan pegangannya atau pindahkan dengan tanda panah. Sebuah kursus tidak pernah berada sebelum kursus yang menjadi dasarnya."
        )
        map.put(102324, "Gunakan jalur ini")
        map.put(102325, "Simpan sebagai jalur baru")
        // Identical text to 102327 under a different id.
        map.put(102326, "Tampilkan seluruh jalur")
        map.put(102327, "Tampilkan seluruh jalur")
        map.put(102328, "Titik awal")
        map.put(
            102329,
            "Kursus pertama yang ingin Anda ambil. Semua yang menjadi dasarnya dianggap sudah diketahui."
        )
        map.put(102330, "Karier")
        map.put(102331, "Jalur sendiri")
        map.put(102332, "Jalur siap pakai")
        map.put(102333, "Keluarkan dari jalur")
        map.put(102334, "Jalur Anda")
        map.put(102335, "Jalur baru")
        map.put(102336, "Pilih kursus")
        map.put(102337, "Topik dikuasai: %1\$d dari %2\$d")
        map.put(
            102338,
            "Bukti diperkirakan mencakup sekitar %1\$d%% latihan kursus ini; buku latihannya belum ditulis."
        )
        // Paired with 102338. That entry covers a course whose workbook is not yet written and
        // gives an estimate, while this one gives a counted share. Both take one integer percent.
        map.put(102339, "Bukti mencakup %1\$d%% latihan kursus ini, dihitung dalam buku latihannya.")
        map.put(102340, "Beberapa bukti")
        map.put(102341, "Tinjauan khusus")
        map.put(
            102342,
            "Edisi buku kerja ini—dalam bahasa dan format halaman persis ini (tablet atau ponsel)—telah melalui peninjauan khusus untuk ketepatan matematis, kejelasan, dan tata letak."
        )
        map.put(102343, "Edisi tinjauan khusus")
        map.put(102344, "Semua kelas")
        map.put(102345, "Umum")
        map.put(102346, "Epik")
        map.put(102347, "Heroik")
        map.put(102348, "Legendaris")
        map.put(102349, "Mitik")
        map.put(102350, "Langka")
        map.put(102351, "Transenden")
        // The median of three ratings is the middle value once sorted. For example, ratings 40, 47
        // and 52 give 47.
        map.put(102352, "Tak Biasa")
        map.put(
            102353,
            "Setiap kursus memiliki tingkat kesulitan resmi dari 1 sampai 99. Nilai ini menilai matematikanya sendiri, tidak pernah usia pelajar yang biasanya mengikuti kursus itu, sehingga kelas 6 adalah kursus termudah dan kursus pascasarjana tersulit mendekati 99. Setiap kursus dinilai tiga kali secara independen dari silabus lengkapnya, setiap kali dengan rubrik yang sama: pada lima dimensi dan secara keseluruhan. Tingkat kesulitannya adalah nilai tengah dari ketiga penilaian itu. Kursus yang hanya menerapkan sebagian dari kursus yang menjadi dasarnya bisa dinilai lebih rendah darinya; jalur Anda tetap tidak pernah menempatkannya lebih dulu."
        )
        map.put(
            102354,
            "Setiap kursus memiliki mode bawaan: Metode mengajarkan prosedur dan perhitungan, Terapan mengajarkan pemodelan dan interpretasi data, dan ∎ Teori mengajarkan definisi, teorema, dan pembuktian."
        )
        // The 30 and 10 percent limits here must match the labels at 102391 "Berbasis bukti" and
        // 102340 "Beberapa bukti".
        map.put(
            102355,
            "∎ “Berbasis bukti” berarti setidaknya 30%% latihan meminta bukti; “Beberapa bukti” berarti setidaknya 10%%. Jika buku latihan suatu kursus sudah ditulis, porsinya dihitung di dalamnya; untuk kursus lain, porsinya diperkirakan dari silabus."
        )
        map.put(102356, "Cara kursus dinilai")
        map.put(102357, "Belum selesai: hentikan pengulangan")
        map.put(102358, "Putaran %1\$d")
        map.put(102359, "Selesai")
        map.put(102360, "Waktunya sekarang")
        // For example, 3 and 5 give "3 / 5 kursus ≥ 50%". The 50 percent matches the Rubi
        // threshold used in 102374–102376.
        map.put(102361, "Setelah unit selesai")
        map.put(102362, "Dijadwalkan %1\$s")
        map.put(102363, "Cari kursus")
        map.put(102364, "Cari kursus, buku latihan, unit, dan topik")
        // The count slot %1 sits inside a sentence about every course in the set. For example, 6
        // gives "… di semua 6 kursus dalam set ini …".
        map.put(102365, "Ditampilkan %1\$d hasil terbaik dari %2\$d. Tambahkan satu kata untuk mempersempitnya.")
        map.put(102366, "Tidak ada hasil untuk “%1\$s”. Coba dengan lebih sedikit kata atau kata lain.")
        map.put(102367, "Topik")
        map.put(102368, "Jalur karier")
        map.put(102369, "Set matematika")
        map.put(102370, "Jalur bawaan")
        map.put(102371, "%1\$d / %2\$d kursus ≥ 50%%")
        map.put(102372, "Kursus dalam set ini (%1\$d)")
        map.put(102373, "Arti rumus ini")
        map.put(
            102374,
            "Capai 50%% (Rubi) atau lebih di setiap kursus dalam set — tingkat terendah menentukan bahan kartunya."
        )
        map.put(
            102375,
            "Capai 50%% (Rubi) atau lebih di semua %1\$d kursus dalam set ini untuk membuka tulisan matematika koleksinya."
        )
        map.put(
            102376,
            "Setiap kursus dalam set ini harus mencapai minimal 50%% (Rubi); bahan kartu selalu mengikuti kursus terendah."
        )
        map.put(102377, "%1\$d dari %2\$d set terkumpul")
        map.put(102378, "Set kartu")
        // This describes the colour states of an exercise: green with an optional yellow dot, and
        // a separate colour for checked but not yet full marks. The texts must stay in step with
        // how those states are drawn.
        map.put(102379, "Tampilkan di peta")
        map.put(102380, "Inti sarjana")
        map.put(102381, "Sarjana tingkat lanjut")
        map.put(102382, "Magister tingkat lanjut")
        map.put(102383, "Inti magister")
        map.put(102384, "Tersedia")
        map.put(102385, "Selesai")
        map.put(102386, "Tersedia sebagian")
        map.put(102387, "Segera hadir")
        map.put(102388, "Sedang dipelajari")
        map.put(102389, "Terapan")
        map.put(102390, "Hitungan")
        map.put(102391, "Berbasis bukti")
        map.put(
            102392,
            "Dari kelas 6 hingga magister matematika, ditulis untuk Professor Euler: setiap kursus, bagaimana kursus-kursus saling membangun, dan jalur Anda melewatinya."
        )
        map.put(102393, "Kurikulum")
        map.put(102394, "Kurikulum Professor Euler")
        map.put(
            102395,
            "Anda tidak perlu mengerjakan ke-20 latihan: selesaikan satu latihan dari setiap jenis pada tingkat ujian dengan nilai penuh, maka topik ini dikuasai."
        )
        map.put(102396, "Contoh dengan pembahasan")
        map.put(102397, "Latihan dan poinnya")
        map.put(
            102398,
            "Angka kecil adalah kesulitan latihan dan poin yang diberikannya. Hijau: diselesaikan dengan nilai penuh (titik kuning: dinilai sendiri, sedikit di bawah setengah poin). Kuning sawo: sudah diperiksa, belum nilai penuh. Ketuk sebuah latihan untuk membukanya."
        )
        map.put(102399, "Dikuasai")
    }

    // Fills the map from resource IDs to Indonesian UI strings for IDs 102400 to 102701.
    private fun s8(m: HashMap<Int, String>) {
        // Writes straight into the caller's map, so it needs a mutable HashMap rather than a
        // read-only Map. Each assignment replaces any value the key already had, so if another
        // filler writes one of these IDs, whichever runs last wins. Keys go in ascending order,
        // but HashMap keeps no insertion order, so nothing may rely on it.
        m[102400] = "Anda menyelesaikan satu latihan dari setiap jenis pada tingkatnya dengan nilai penuh."
        m[102401] = "Seluruh unit dikuasai. Ulangan Unit-nya dimulai: putaran 1 jatuh tempo besok."
        m[102402] = "Topik dikuasai"
        m[102403] = "Unduh buku latihan untuk berlatih topik ini."
        // `${'$'}` is a Kotlin template that yields a literal dollar sign, so the stored text is
        // "%1$d", a positional format specifier. A bare "$d" inside the quotes would be parsed as
        // a template for a variable named d. Every placeholder in this method is written this way.
        // Example: (3, 7) gives "Berikutnya: latihan 3 (kesulitan 7 dari 10)". The upper bound 10
        // is fixed text here, while 102462 takes it as an argument.
        m[102404] = "Berikutnya: latihan %1${'$'}d (kesulitan %2${'$'}d dari 10)"
        m[102405] = "Berlatih"
        m[102406] = "Baca topik"
        m[102407] = "Jalan terpendek menuju penguasaan: latihan %1${'$'}s"
        m[102408] = "Jenis latihan dikuasai: %1${'$'}d dari %2${'$'}d"
        m[102409] = "Bab %1${'$'}d \u00b7 %2${'$'}s"
        m[102410] = "Pencapaian: %1${'$'}d dari %2${'$'}d"
        m[102411] = "Diraih pada %1${'$'}s"
        m[102412] = "Dan semua pencapaian lainnya."
        m[102413] = "Setiap pencapaian membawa kartu Professor Euler selangkah lebih jauh dan membuka bab berikutnya dari kisah hidupnya."
        m[102414] = "Bab berikutnya terbuka dengan pencapaian Anda berikutnya."
        m[102415] = "%1${'$'}s: %2${'$'}s"
        m[102416] = "Berikutnya: %1${'$'}s"
        m[102417] = "Poin: %1${'$'}s"
        m[102418] = "Kartu Professor Euler, langkah %1${'$'}d dari %2${'$'}d"
        m[102419] = "Pratinjau setiap langkah"
        m[102420] = "Geser melalui 100 langkah kartu Professor Euler dan lihat ke mana jalan Anda mengarah. Setiap kartu koleksi memakai bingkai yang sama pada persentase yang sama."
        m[102421] = "%1${'$'}s dari %2${'$'}s"
        m[102422] = "Pencapaian sampingan"
        m[102423] = "Langkah %1${'$'}d dari %2${'$'}d"
        m[102424] = "Kisah hidup Euler"
        m[102425] = "Pencapaian"
        m[102426] = "Jalan menuju Professor Euler"
        m[102427] = "Unit %1${'$'}d: %2${'$'}s"
        m[102428] = "Ulangan Unit"
        m[102429] = "Unit"
        m[102430] = "Kursus"
        m[102431] = "Peta"
        m[102432] = "Jalur"
        m[102433] = "Hadiah"
        m[102434] = "Hari ini"
        m[102435] = "Buku latihan %1${'$'}d: %2${'$'}s"
        m[102436] = "Unduh (%1${'$'}s)"
        m[102437] = "Ambil dalam bahasa %1${'$'}s"
        m[102438] = "Ambil halaman ponsel"
        m[102439] = "Ambil halaman tablet"
        m[102440] = "Bahasa buku latihan ini"
        m[102441] = "Buka"
        m[102442] = "Halaman: %1${'$'}d"
        m[102443] = "Unduh ulang"
        m[102444] = "Buku latihan"
        m[102445] = "Kerjakan"
        m[102446] = "Memeriksa unduhan"
        m[102447] = "Mengunduh pembaruan"
        // The word "persen" stands where a percent sign would go. A literal % in a format string
        // has to be written %% to survive formatting. Example: 40 gives "Mengunduh pembaruan, 40
        // persen".
        m[102448] = "Mengunduh pembaruan, %1${'$'}d persen"
        m[102449] = "Pembaruan tidak dapat diselesaikan. Anda dapat mengunduhnya dari situs web."
        m[102450] = "Perbarui"
        m[102451] = "Jangan sekarang"
        m[102452] = "Penginstal sudah terbuka. Selesaikan, lalu buka Professor Euler lagi."
        m[102453] = "Versi %1${'$'}s tersedia"
        m[102454] = "Sembunyikan bilah sistem dan kurangi usapan tepi yang tidak disengaja. Pintasan Android dan perangkat mungkin tetap berfungsi."
        m[102455] = "Perlindungan tepi"
        m[102456] = "Sebuah topik memiliki beberapa jenis latihan, masing-masing dengan satu huruf. Satu latihan dari setiap jenis, diselesaikan dengan nilai penuh pada tingkat jenis itu, membuat topik dikuasai; latihan-latihan itu bertanda \u25ce."
        m[102457] = "Sembunyikan tentang apa latihan ini"
        m[102458] = "Tampilkan tentang apa latihan ini"
        m[102459] = "Tentang latihan ini"
        m[102460] = "Di buku latihan kurikulum, setiap latihan menunjukkan seberapa sulit latihan itu, dari 1 sampai 10, dan jenis latihannya sebagai huruf: di halaman, di daftar latihan, dan pada latihan yang sedang Anda kerjakan. \u25ce menandai latihan yang membuat suatu jenis dikuasai dengan nilai penuh. Kesulitan itu relatif terhadap topiknya; mulai dari 7, latihan berada pada tingkat ujian."
        m[102461] = "Kesulitan %1${'$'}d dari %2${'$'}d dalam topik ini, tingkat ujian"
        // Variant of 102462 with the exam-level suffix. The text of 102460 names 7 as the
        // difficulty where that level begins. Example: (8, 10) gives "Kesulitan 8 dari 10 dalam
        // topik ini, tingkat ujian".
        m[102462] = "Kesulitan %1${'$'}d dari %2${'$'}d dalam topik ini"
        m[102463] = "Tampilkan kesulitan dan jenis latihan"
        m[102464] = "Jenis %1${'$'}s"
        m[102465] = "Jenis dikuasai"
        m[102466] = "Nilai penuh di sini membuat jenis ini dikuasai"
        m[102467] = "Latihan untuk jenis ini."
        m[102468] = "Melatih: %1${'$'}s"
        m[102469] = "Pemeriksaan atau jawaban belum selesai. Jika Anda keluar sekarang, prosesnya dihentikan dan hasilnya hilang. Pekerjaan Anda sendiri tetap disimpan."
        m[102470] = "Tetap keluar"
        m[102471] = "Lanjutkan bekerja"
        m[102472] = "Euler masih bekerja"
        m[102473] = "Aplikasi masih terbuka. %1${'$'}s"
        m[102474] = "Silakan coba simpan pekerjaan Anda lagi."
        m[102475] = "Tidak dapat menyelesaikan keluar"
        m[102476] = "Biarkan aplikasi terbuka"
        m[102477] = "Pekerjaan Anda belum dapat disimpan. Kosongkan sebagian ruang penyimpanan, lalu coba lagi."
        m[102478] = "Pekerjaan Anda belum dapat disimpan: %1${'$'}s"
        m[102479] = "Menyimpan sebelum keluar"
        m[102480] = "Ekspor dokumen beserta coretan saya"
        m[102481] = "Bookmark %1${'$'}s \u00b7 halaman %2${'$'}s"
        // Same text as 102481 under a separate key. Either can be changed without affecting the
        // other.
        m[102482] = "Bookmark %1${'$'}s \u00b7 halaman %2${'$'}s"
        m[102483] = "Ekspor bookmark beserta catatan saya"
        m[102484] = "Konteks"
        m[102485] = "Diekspor. PDF ada di tempat Anda menyimpannya."
        m[102486] = "File tidak dapat dibuat."
        m[102487] = "Latihan %1${'$'}s \u00b7 halaman %2${'$'}s"
        // Same text as 102487 under a separate key. Either can be changed without affecting the
        // other.
        m[102488] = "Latihan %1${'$'}s \u00b7 halaman %2${'$'}s"
        m[102489] = "Ekspor latihan, solusi, dan pemeriksaan"
        m[102490] = "Ekspor tidak dapat diselesaikan. %1${'$'}s"
        m[102491] = "%1${'$'}s - beranotasi.pdf"
        m[102492] = "%1${'$'}s - bookmark.pdf"
        m[102493] = "%1${'$'}s - latihan.pdf"
        m[102494] = "%1${'$'}s - halaman bercoretan.pdf"
        m[102495] = "Petunjuk: %1${'$'}s"
        m[102496] = "Pemeriksaan terakhir: %1${'$'}d/%2${'$'}d"
        m[102497] = "Ekspor hanya halaman bercoretan"
        m[102498] = "Catatan saya"
        m[102499] = "Solusi saya"
        m[102500] = "Belum ada bookmark yang dibingkai di dokumen ini."
        m[102501] = "Belum ada latihan yang dibingkai di dokumen ini."
        m[102502] = "Belum ada coretan di dokumen ini."
        m[102503] = "Belum ada catatan."
        m[102504] = "Belum ada solusi tertulis."
        m[102505] = "Menyiapkan %1${'$'}d dari %2${'$'}d\u2026"
        m[102506] = "Mengekspor"
        m[102507] = "Tugas"
        // (2, 3) gives "2/3 benar". Both counts come from the caller, so this string does not
        // assume a 3-point scale.
        m[102508] = "%1${'$'}d/%2${'$'}d benar"
        m[102509] = "Umpan balik untuk setiap latihan yang dinilai di dokumen ini"
        m[102510] = "Hasil tersimpan terbaru dari setiap latihan"
        m[102511] = "Semua latihan yang dinilai"
        // Three arguments: two integers and then text. (2, 5, "Latihan 3") gives "Pemeriksaan 2
        // dari 5 · Latihan 3".
        m[102512] = "Pemeriksaan %1${'$'}d dari %2${'$'}d \u00b7 %3${'$'}s"
        m[102513] = "Diperiksa %1${'$'}s"
        m[102514] = "Tidak ada hasil penilaian tersimpan untuk ditampilkan."
        m[102515] = "Belum ada latihan yang mendapat nilai penuh."
        // Assumes the same fixed 3-point scale as 102589 and 102657 to 102660. In contrast, 102508
        // and 102531 take both counts as arguments.
        m[102516] = "Setiap latihan yang dinilai sepenuhnya benar, jadi tidak ada yang di bawah 3/3 untuk ditinjau."
        m[102517] = "Semua %1${'$'}d"
        m[102518] = "Benar %1${'$'}d"
        m[102519] = "Salah %1${'$'}d"
        m[102520] = "Petunjuk Sokratik"
        m[102521] = "Buka latihan"
        m[102522] = "Penilaian"
        m[102523] = "Disimpan di perangkat ini. Membuka umpan balik tidak memeriksa pekerjaan Anda lagi."
        // Mixes types: %1$s takes text, while %2$d and %3$d take integers. ("Latihan 2", 2, 3)
        // gives "Latihan 2 (2/3)". Under java.util.Formatter, a non-integer argument in a %d slot
        // throws IllegalFormatConversionException.
        m[102524] = "%1${'$'}s (%2${'$'}d/%3${'$'}d)"
        m[102525] = "PERHATIAN"
        m[102526] = "Langkah / bagian #%1${'$'}d"
        m[102527] = "TERVERIFIKASI"
        m[102528] = "Penilai AI menandai pekerjaan ini benar."
        m[102529] = "Tinjau umpan balik di atas untuk menyelesaikan bagian yang tersisa."
        m[102530] = "Detail audit subbagian & langkah"
        m[102531] = "%1${'$'}d/%2${'$'}d terverifikasi"
        m[102532] = "Umpan balik & ringkasan"
        // This method puts no value at 102533 or 102534. A get on either key in a map filled only
        // here returns null.
        m[102535] = "%1${'$'}s \u00b7 Penilaian AI"
        m[102536] = "Input kanvas yang ditranskripsi"
        m[102537] = "Seret persegi panjang di sekeliling tempat yang ingin Anda bookmark, atau ketuk untuk menempatkan bingkai."
        m[102538] = "Seret persegi panjang di sekeliling instruksi atau pertanyaan milik %1${'$'}s. Letaknya bisa di mana saja dalam dokumen: ketuk nomor halaman di atas untuk menuju ke sana."
        m[102539] = "Bingkai area berikutnya dari %1${'$'}s, misalnya tempat lanjutannya di halaman berikutnya."
        m[102540] = "Seret persegi panjang di sekeliling latihan pada halaman, atau ketuk untuk menempatkan bingkai."
        m[102541] = "Selengkapnya tentang langkah ini"
        m[102542] = "Seret persegi panjang di sekeliling seluruh latihan, dengan semua bagiannya (a), (b), (c) \u2026"
        m[102543] = "Seret persegi panjang di sekeliling pertanyaan pada halaman, atau ketuk untuk menempatkan bingkai."
        m[102544] = "Bingkai lebih banyak bagian dari %1${'$'}s, di sini atau di halaman lain (ketuk nomor halaman di atas untuk menuju ke sana). Bagian itu bergabung dengan bagian-bagiannya dan diberi nomor menurut letaknya."
        m[102545] = "Bookmark %1${'$'}s"
        m[102546] = "Tandai instruksi atau pertanyaan untuk latihan ini"
        m[102547] = "Hapus konteks ini"
        m[102548] = "Latihan yang Anda bingkai tidak dapat dibaca. Semuanya dibiarkan apa adanya sampai masalah ini teratasi."
        m[102549] = "Lanjutkan di halaman lain"
        m[102550] = "Hapus"
        m[102551] = "Bingkai dan lembar kerjanya akan dihapus. Semua yang ditulis di lembar itu akan hilang."
        m[102552] = "Hapus bookmark %1${'$'}s?"
        m[102553] = "Hapus latihan %1${'$'}s?"
        m[102554] = "Hapus bingkai"
        m[102555] = "Bagian ini dan lembar kerjanya akan dihapus. Semua yang ditulis di lembar itu akan hilang. Jika letaknya di antara dua bagian, areanya bergabung dengan bagian di atasnya."
        m[102556] = "Hapus pertanyaan %1${'$'}s?"
        m[102557] = "Hapus seluruh latihan"
        m[102558] = "Setiap bagian dan lembar kerjanya akan dihapus. Semua yang ditulis di lembar-lembar itu akan hilang."
        m[102559] = "Hapus latihan %1${'$'}s beserta semua bagiannya?"
        m[102560] = "Selesai mengedit bingkai"
        m[102561] = "Latihan %1${'$'}s"
        // Single letters that match the first letters of 102566, 102567 and 102568 (Bookmark,
        // Latihan, Pertanyaan). Changing one of those words leaves its letter out of step.
        m[102562] = "B"
        m[102563] = "L"
        m[102564] = "P"
        m[102565] = "Simpan"
        m[102566] = "Bookmark"
        m[102567] = "Latihan"
        m[102568] = "Pertanyaan"
        m[102569] = "Ketuk untuk mengerjakannya, seret untuk memindahkan bingkai, ketuk lagi untuk menyesuaikannya."
        m[102570] = "Ketuk untuk mengerjakannya. Ini adalah latihan dari buku dan tidak dapat dipindahkan atau diubah."
        m[102571] = "Konteks dari %1${'$'}s. Ketuk untuk mengerjakan latihannya, seret untuk memindahkan area ini, ketuk lagi untuk menyesuaikannya."
        m[102572] = "Konteks dari %1${'$'}s. Ketuk untuk mengerjakan latihannya. Konteks ini milik buku dan tidak dapat diubah."
        m[102573] = "Ketuk untuk mengerjakannya, seret untuk memindahkan semua bagiannya, ketuk lagi untuk menyesuaikannya bersama-sama."
        m[102574] = "Bingkai"
        m[102575] = "Bingkai latihan, konteks, solusi, pertanyaan, atau bookmark"
        m[102576] = "Bingkai latihan baru"
        m[102577] = "Pertanyaan %1${'$'}s"
        m[102578] = "Hapus area ini"
        m[102579] = "Ubah ukuran bingkai"
        m[102580] = "Seret di sekeliling tempat yang ingin disimpan"
        m[102581] = "Seret di sekeliling konteks %1${'$'}s"
        m[102582] = "Bingkai sisa dari %1${'$'}s"
        m[102583] = "Seret di sekeliling latihan"
        m[102584] = "Seret di sekeliling seluruh latihan"
        m[102585] = "Seret di sekeliling pertanyaan"
        m[102586] = "Bingkai solusi untuk %1${'$'}s"
        m[102587] = "Bingkai lebih banyak bagian dari %1${'$'}s"
        m[102588] = "Buka %1${'$'}s"
        // Scores are out of 3: 0 or 1 is red, 2 is yellow, 3 is green, and unchecked is grey.
        // 102591 describes the same bands in words, so the two texts need to stay in step.
        m[102589] = "Latihan menampilkan hasil pemeriksaan terakhirnya: abu-abu = belum diperiksa, merah = 0 atau 1 dari 3, kuning = 2 dari 3, hijau = 3 dari 3. Pertanyaan berwarna hijau toska dan bookmark berwarna ungu."
        m[102590] = "Warna garis tepi"
        m[102591] = "Alihkan panel kiri ke Daftar isi untuk menelusuri daftar isi PDF atau, jika tidak ada, judul-judul yang ditemukan dalam teksnya. Di samping setiap entri terlihat berapa banyak latihan, pertanyaan, dan bookmark di dalamnya, termasuk semua yang ada di bawahnya; di bawah jumlah latihan, sebuah batang menunjukkan hasilnya (hijau semua poin, kuning dua dari tiga, merah satu atau nol, abu-abu belum diperiksa). Ketuk judul mana pun untuk menuju ke sana dan menyaring daftar latihan ke judul itu. Subbab terendah hanya menampilkan latihannya sendiri; judul yang lebih tinggi mencakup semua subbab turunannya, tanpa subbab atau bab di sebelahnya. Chip subbab menampilkan judul yang dipilih; tutup chip itu untuk melihat seluruh buku lagi. Ketuk panah untuk melipat isinya, atau tahan entri untuk mencantumkan bingkainya, termasuk subbab bertingkat. Daftar bingkai yang diciutkan mempertahankan filter subbab dan jenis yang sama. Ringkasan daftar isi menghitung seluruh dokumen. Judul dibaca di perangkat ini, sekali untuk setiap dokumen; Pindai judul lagi membacanya ulang."
        m[102592] = "Daftar isi dokumen"
        m[102593] = "Terkadang instruksi atau pertanyaan tercetak jauh dari soal yang harus dikerjakan, bahkan di halaman lain. Sesuaikan latihannya, pilih simbol halaman, lalu bingkai teks itu. Teks itu tetap terikat pada latihan: digambar putus-putus dengan warna latihan, dikirim ke Euler pada setiap pemeriksaan dan pertanyaan, dan dicetak di atas latihan saat Anda mengekspor. Konteks bersifat opsional, dan satu latihan dapat memiliki beberapa konteks."
        m[102594] = "Konteks untuk latihan"
        m[102595] = "Setelah pemeriksaan, umpan balik Euler memenuhi seluruh panel di atas lembar. Umpan balik disimpan bersama latihannya, juga setelah Anda menutup aplikasi. Pilih latihannya lalu ketuk Penilaian pada tombol terbagi Penilaian | Periksa di kontrol tengah untuk membuka kembali hasil tersimpan terbarunya. Penilaian berwarna abu-abu sampai ada hasil. Membaca umpan balik tidak pernah memeriksa pekerjaan Anda lagi atau memakai permintaan AI."
        m[102596] = "Umpan balik yang bisa dibaca lagi"
        m[102597] = "Latihan dikerjakan dan diperiksa di lembar kerjanya sendiri. Latihan dengan bagian, untuk tugas (a), (b), (c), diusulkan dalam beberapa potong yang masing-masing mendapat lembar, bernomor 1.1, 1.2, 1.3 \u2026 Pertanyaan adalah sesuatu yang ingin Anda tanyakan kepada Euler. Bookmark menandai suatu tempat dengan catatan Anda sendiri. Setiap bingkai memiliki lembarnya sendiri."
        m[102598] = "Empat jenis bingkai"
        m[102599] = "Cara kerja bingkai"
        m[102600] = "Ketuk simbol kecil di kanan bingkai untuk mengerjakannya, dan seret simbol itu untuk memindahkan bingkai. Ketuk lagi, atau tahan, untuk menyesuaikan: seret titik dan batang di luar garis tepi untuk mengubah ukuran, atau seret bingkainya untuk memindahkannya. Tombol di sampingnya untuk selesai mengedit, melanjutkan latihan di halaman lain, menandai konteksnya, atau menghapusnya. Latihan dengan bagian memiliki satu simbol dan disesuaikan sebagai satu area yang dipotong oleh garis pemisah: seret garis untuk memindahkannya, ketuk di dalam area atau tombol + untuk menambah bagian, ketuk \u2212 di ujung garis (atau tombol \u2212 untuk bagian terakhir) untuk menghapus satu, dan seret pegangan untuk merapikan area. Bagian-bagian selalu mengisi area, jadi tidak pernah tumpang tindih. Chip di atas lembar beralih di antara bagian-bagian."
        m[102601] = "Pindahkan dan sesuaikan"
        m[102602] = "Nomor tidak pernah disimpan; nomor berasal dari letak bingkai di dokumen: halaman demi halaman, atas sebelum bawah, kiri sebelum kanan. Bingkai sesuatu di halaman sebelumnya, dan semua yang ada sesudahnya ikut bergeser \u2014 Latihan 1 menjadi Latihan 2. Bagian-bagian dari satu latihan dihitung sekali (3.1, 3.2, 3.3). Latihan, pertanyaan, dan bookmark dihitung terpisah."
        m[102603] = "Nomor mengikuti halaman"
        m[102604] = "Panel ini mencantumkan setiap latihan, pertanyaan, dan bookmark dalam dokumen sesuai urutan baca, dengan warnanya. Ketuk salah satunya untuk melompat ke sana dan mengerjakannya. Saring menurut jenis, atau lipat panel menjadi rel sempit saat Anda butuh ruang."
        m[102605] = "Panel di sebelah kiri"
        m[102606] = "Ikon buku di bilah atas mengalihkan mode baca: hanya dokumen, memakai seluruh jendela, tanpa lembar kerja. Navigator tetap di sampingnya, dan ikon chat bertanya kepada Euler di ruang yang sama. Mengetuk bingkai atau label kecilnya akan memilihnya tanpa meninggalkan halaman; nonaktifkan mode baca untuk mengerjakannya. Fokus, dalam mode baca, juga menyembunyikan bilah atas, navigator, dan bilah sistem sehingga hanya halaman yang tersisa; Keluar dari fokus atau Kembali memunculkannya lagi. Pemeriksaan yang selesai sementara itu terbuka seperti biasa, atau menunggu sebagai pemberitahuan sampai fokus berakhir."
        m[102607] = "Mode baca dan fokus"
        m[102608] = "Pilih latihan, pertanyaan, atau bookmark, dan bingkai itu tampil besar, dipotong dari halamannya, dengan konteksnya di atas. Sorotan halaman, tulisan tangan, dan anotasi lain tetap terlihat di posisi aslinya, termasuk pada potongan konteks dan solusi. Kembali ke halaman penuh dan pilih Anotasi untuk mengeditnya. Gunakan panah untuk berpindah dan Halaman untuk melihat seluruh halaman lagi; sakelar Potongan di samping Tanya Euler mengaktifkan atau menonaktifkannya secara permanen."
        m[102609] = "Tampilan potongan"
        m[102610] = "Bingkai dan penomoran"
        m[102611] = "Jari lebih banyak bertumpu dan bergetar daripada pena, jadi gerakan tahannya lebih lama, dan hanya goresan lurus sepanjang 1 cm atau lebih yang diluruskan."
        m[102612] = "Dengan jari"
        m[102613] = "Tahan untuk melingkari"
        m[102614] = "%1${'$'}s \u00b7 nonaktif"
        m[102615] = "Setel ulang"
        m[102616] = "Atur"
        m[102617] = "Tahan untuk meluruskan"
        // Text followed by an integer. ("Tahan untuk meluruskan", 600) gives "Tahan untuk
        // meluruskan · 600 md".
        m[102618] = "%1${'$'}s \u00b7 %2${'$'}d md"
        m[102619] = "Tidak ada jari yang menulis di pita sepanjang bagian bawah layar, tempat tangan bertumpu saat menulis. Pena tetap menulis di sana."
        m[102620] = "Pelindung telapak tangan"
        m[102621] = "Gambar sebuah bentuk lalu tahan pena di ujungnya: lingkaran, elips, segitiga, persegi, persegi panjang, poligon apa pun, atau panah menjadi bangun alat Geometri pada kisi, yang dapat Anda pindahkan, ubah ukurannya, dan edit seperti bangun yang dibuat dari Alat. Garis atau kurva yang ditahan di atas grafik menjadi fungsi dari grafik tersebut; garis di tempat lain tetap diluruskan. Jika nonaktif, menahan hanya meluruskan garis."
        m[102622] = "Bentuk sempurna"
        m[102623] = "Coret-coret di atas tinta untuk menghapus apa yang tertutup goresan itu. Goresan yang tidak menghapus apa pun tetap menjadi tinta."
        m[102624] = "Coret untuk menghapus"
        m[102625] = "Tinggi"
        m[102626] = "Rendah"
        m[102627] = "Sedang"
        m[102628] = "Dapatkan buku"
        m[102629] = "Tentang buku ini"
        // Three text slots joined by middle dots. The caller decides what goes in each slot.
        m[102630] = "%1${'$'}s \u00b7 %2${'$'}s \u00b7 %3${'$'}s"
        m[102631] = "Unduh"
        m[102632] = "Unduh jalur"
        // All three slots are %s, so the amounts arrive already formatted. ("Aljabar", "3 MB", "12
        // MB") gives "Mengunduh Aljabar: 3 MB dari 12 MB".
        m[102633] = "Mengunduh %1${'$'}s: %2${'$'}s dari %3${'$'}s"
        m[102634] = "Bawaan aplikasi"
        // The size arrives as preformatted text, not a number, so rounding and the decimal
        // separator come from the caller. "12,4" gives "12,4 MB".
        m[102635] = "%1${'$'}s MB"
        m[102636] = "Buka"
        m[102637] = "Semua %1${'$'}d buku sudah ada di Buku saya"
        // Two integers and one preformatted size. (12, 4, "80 MB") gives "12 buku · 4 belum
        // diambil (80 MB)".
        m[102638] = "%1${'$'}d buku \u00b7 %2${'$'}d belum diambil (%3${'$'}s)"
        m[102639] = "Buku berasal dari repositori publik perpustakaan di GitHub. Tidak ada data tentang Anda yang dikirim; GitHub melihat permintaan dan alamat perangkat ini, seperti pada halaman web mana pun."
        m[102640] = "%1${'$'}s tidak dapat diunduh: perpustakaan menunjuk ke alamat yang tidak dipercaya aplikasi."
        m[102641] = "%1${'$'}s tiba dalam keadaan rusak dan tidak ditambahkan. Coba lagi mengunduhnya sekali lagi."
        m[102642] = "Unduhan %1${'$'}s berhenti sebelum selesai. Coba lagi melanjutkannya dari titik unduhan berhenti."
        m[102643] = "%1${'$'}s tidak dapat diunduh: tidak ada koneksi ke perpustakaan. Coba lagi saat perangkat terhubung ke internet."
        m[102644] = "%1${'$'}s tidak dapat diunduh: perpustakaan menjawab dengan kesalahan %2${'$'}d."
        m[102645] = "Ruang kosong tidak cukup untuk %1${'$'}s. Kosongkan sebagian ruang lalu coba lagi."
        m[102646] = "Buku %1${'$'}d dari %2${'$'}d"
        m[102647] = "Baca tentang jalur ini"
        m[102648] = "Kembalikan"
        m[102649] = "Mengembalikan %1${'$'}s\u2026"
        m[102650] = "Cari buku"
        m[102651] = "Perpustakaan Professor Euler: buku berlisensi terbuka, satu per satu atau seluruh jalur belajar"
        m[102652] = "Buku"
        m[102653] = "Jalur belajar"
        m[102654] = "Dapatkan buku"
        m[102655] = "Menunggu"
        m[102656] = "Nilai sendiri"
        m[102657] = "Belum (0/3)"
        m[102658] = "Sebagian benar (1/3)"
        m[102659] = "Sebagian besar benar (2/3)"
        m[102660] = "Benar sepenuhnya (3/3)"
        m[102661] = "Bandingkan pekerjaan Anda dengan solusinya dan nilai dengan jujur. Tidak ada permintaan AI yang dikirim. Nilai yang Anda berikan sendiri diberi titik kuning, dan di Professor Euler Curriculum memberi sedikit di bawah setengah poin."
        m[102662] = "Dinilai sendiri"
        // The same index %1$s appears three times, so one argument fills all three spots. With "X"
        // the text reads "Sekarang ada di X. Tekan X …; tahan X …". A positional index can be
        // reused any number of times without supplying the argument again.
        m[102663] = "Mencari aplikasi AI Anda sendiri? Sekarang ada di %1${'$'}s. Tekan %1${'$'}s dan pilih siapa yang memeriksa: AI aplikasi atau aplikasi AI Anda sendiri, seperti Gemini atau ChatGPT. Aplikasi mengingat pilihan Anda; tahan %1${'$'}s untuk memilih lagi. Ini dipindahkan agar setiap penilaian oleh AI dimulai dari satu tombol, dan jendela ini hanya untuk menilai diri sendiri."
        m[102664] = "Nilai pekerjaan Anda sendiri"
        m[102665] = "Dinilai oleh aplikasi AI Anda"
        m[102666] = "Penilaian dan bantuan AI"
        m[102667] = "Buka Setelan \u2192 AI & penilaian dan hubungkan kunci penyedia Anda sendiri. Periksa dan Tanya Euler memerlukan internet, dan penyedia tersebut dapat mengenakan biaya."
        m[102668] = "Siapkan penyedia Anda"
        m[102669] = "Mengimpor dan membaca berlangsung secara lokal. Menekan Periksa atau mengirim pesan Tanya Euler akan mengirim sumber dan pekerjaan yang relevan ke penyedia pilihan Anda. AI bisa salah; bandingkan umpan baliknya dengan matematikanya."
        m[102670] = "Anda yang memilih kapan mengirim"
        m[102671] = "Membuat bundel Anda sendiri (math-canvas-prep)"
        m[102672] = "Repositori ini dirancang untuk dijalankan sepenuhnya secara otomatis oleh agen coding. Hasil terbaik saat ini dicapai dengan Claude Sonnet 5.5 High atau model terdepan masa depan yang lebih baik lagi."
        m[102673] = "Paling baik digunakan dengan agen AI otonom"
        m[102674] = "Untuk membuat pelabelan latihan dan solusi yang sempurna bagi buku matematika dan STEM Anda sendiri, lihat repositori bantu milik pemilik aplikasi: https://code.example/math-canvas-prep"
        m[102675] = "Repositori bantu untuk pelabelan"
        m[102676] = "Menyiapkan buku pada dasarnya merupakan tugas yang rumit bagi AI, karena mengenali batas latihan, alur multikolom, dan area solusi yang cocok adalah tugas visual khas manusia. Namun, setelah sebuah buku disiapkan, labelnya tersimpan selamanya dan buku itu dapat diimpor serta dipelajari tanpa batas waktu."
        m[102677] = "Penalaran visual yang rumit \u2014 dilakukan sekali, tersimpan selamanya"
        m[102678] = "Buka math-canvas-prep di GitHub"
        m[102679] = "Mode persiapan ini ditujukan untuk buku yang Anda miliki sendiri dan harus disimpan sendiri karena tidak boleh disebarkan kepada orang lain akibat hak cipta. Menyiapkan .mcbundle memberi setiap buku teks matematika atau STEM dalam koleksi pribadi Anda bingkai latihan, kunci jawaban, dan daftar isi yang sama seperti buku-buku Perpustakaan Professor Euler."
        m[102680] = "Untuk buku milik pribadi"
        m[102681] = "Tutup panduan"
        m[102682] = "Apa yang terjadi saat impor"
        m[102683] = "File disalin ke penyimpanan pribadi aplikasi. Impor tidak mengunggahnya dan tidak mengubah file aslinya. Bundel diperiksa sebelum bingkainya ditambahkan."
        m[102684] = "Salinan lokal"
        m[102685] = "Bundel diproses sebelum PDF lepas. Untuk setiap buku yang sudah ada di koleksi Anda, aplikasi menanyakan Lewati atau Ganti sebelum impor dilanjutkan, termasuk jika sebuah folder berisi beberapa buku seperti itu. Memilih Ganti akan menghapus buku itu beserta pekerjaan yang tersimpan di dalamnya, lalu mengimpor salinan baru. Memilih Lewati akan membiarkannya tetap seperti semula."
        m[102686] = "Duplikat dan folder campuran"
        m[102687] = "Ringkasan folder mencantumkan file yang gagal beserta alasannya. File lain yang didukung tetap dapat diimpor. Tombol Hentikan menyelesaikan file yang sedang berjalan dan menyimpan apa yang sudah masuk."
        m[102688] = "File tidak dapat diimpor"
        m[102689] = "Mengimpor buku Anda"
        m[102690] = "Tombol Impor ada di bilah atas. Pilih file membuka daftar file, termasuk folder di perangkat ini dan di Google Drive. Satu file diimpor sendiri, dan beberapa file diimpor sekaligus. PDF, bundel, video, dan rekaman audio masing-masing dikenali dari file-nya. Kembali menutup daftar tanpa mengimpor apa pun."
        m[102691] = "Satu tombol Impor"
        m[102692] = "Buku yang dilindungi hak cipta tidak dapat dibagikan bersama aplikasi, jadi Anda mengimpor dan menyimpan salinan Anda sendiri di perangkat Anda."
        m[102693] = "Disimpan sendiri karena hak cipta"
        m[102694] = "Pilih Seluruh folder untuk folder di perangkat ini atau di Google Drive, buka folder tersebut, lalu ketuk Gunakan folder ini. Aplikasi memindainya sebelum Anda mengonfirmasi, lalu mengimpor PDF, bundel, dan rekaman dari subfoldernya. Struktur folder dipertahankan, hingga tujuh tingkat. Pertahankan buku yang ada aktif secara bawaan, jadi mengimpor folder itu lagi hanya menambahkan yang baru dan tidak menanyakan buku yang sudah ada di koleksi. Nonaktifkan opsi ini jika Anda ingin ditanya Lewati atau Ganti untuk setiap buku. Daftar menampilkan apa yang telah disinkronkan aplikasi drive di perangkat ini, bukan situs webnya. Jika folder Google Drive yang baru tidak muncul, buka aplikasi Google Drive sekali dan lihat folder itu: aplikasi tersebut lalu memperbarui datanya, dan daftar juga akan menampilkannya."
        m[102695] = "Seluruh folder"
        m[102696] = "Aplikasi Android OneDrive tidak andal dalam menyerahkan file-nya ke aplikasi lain, jadi mengimpor dari OneDrive tidak didukung. Unduh dulu buku-bukunya di aplikasi OneDrive (file masuk ke folder Download di perangkat), lalu impor dari sana, atau simpan buku Anda di Google Drive."
        m[102697] = "OneDrive"
        m[102698] = "PDF disalin ke aplikasi agar Anda dapat membacanya, menganotasinya, dan menggambar bingkai di sekitar latihan atau pertanyaan. File .mcbundle adalah PDF dengan bingkai yang sudah disiapkan dan, jika disertakan, daftar isi serta informasi sumber. Aplikasi mengenali bundel dari nama .mcbundle dan, jika nama itu tidak ada, dari file-nya sendiri. Latihan buku yang disertakan mempertahankan label cetaknya dan dikunci agar tidak dapat diedit."
        m[102699] = "PDF atau bundel"
        m[102700] = "Buku saya berisi buku-buku dari profil pelajar ini: buku bawaan aplikasi, buku yang Anda unduh dari Perpustakaan Professor Euler, serta PDF Anda sendiri, buku .mcbundle yang sudah disiapkan, catatan, dan rekaman. Setiap buku bekerja dengan cara yang sama: pembaca layar terpisah, bingkai latihan, lembar tulisan tangan, kunci jawaban, penilaian AI, dan tutor Tanya Euler. Fokus utamanya memang matematika, tetapi fisika, ilmu komputer, teknik, kimia, statistika, dan semua bidang STEM lainnya juga dapat dipelajari di sini dengan cara yang sama."
        m[102701] = "Semua yang Anda pelajari, di satu tempat."
    }

    private fun s9(strings: HashMap<Int, String>) {
        strings.put(102702, """Perpustakaan Professor Euler""")
        strings.put(102703, """Tombol Dapatkan buku di bilah atas mengunduh lebih banyak buku berlisensi terbuka, satu per satu atau seluruh jalur belajar, ke folder Perpustakaan Professor Euler. Unduhan memerlukan koneksi dan berasal dari repositori GitHub publik milik perpustakaan; tidak ada data tentang Anda yang dikirim, dan GitHub melihat permintaan itu seperti permintaan halaman web lainnya. Unduhan yang terhenti dilanjutkan dari titik terhentinya.""")
        strings.put(102704, """Dapatkan buku""")
        strings.put(102705, """Beginning and Intermediate Algebra ada di folder Perpustakaan Professor Euler saat profil masih baru; buku lain di perpustakaan, termasuk Book of Proof, Calculus, dan Linear Algebra, didapat lewat Dapatkan buku. Folder itu selalu berada paling atas di Buku saya dan tidak dapat diganti namanya, dipindahkan, atau dihapus; isinya persis buku-buku resmi, apa adanya: hanya Dapatkan buku dan Pulihkan buku bawaan yang menambahkan buku ke sana, selalu di bagian paling atas, dan tidak ada yang dapat diimpor, dibuat, atau dipindahkan ke dalamnya. Di dalamnya, atur buku-buku ke dalam folder dan subfolder Anda sendiri, lalu pindahkan buku di antara folder-folder itu; nama buku tetap sama dan buku tetap berada di perpustakaan. Belajarlah dengan buku-buku itu seperti dengan buku lain, dan hapus buku yang tidak Anda perlukan lagi. Buku saya > Lainnya > Pulihkan buku bawaan mengembalikannya jika Anda menghapusnya, tanpa koneksi.""")
        strings.put(102706, """Satu buku bawaan aplikasi""")
        strings.put(102707, """Buka perpustakaan di GitHub""")
        strings.put(102708, """Jalur belajar menunjukkan buku mana yang perlu dipelajari, dalam urutan apa, dan mengapa; setiap buku memiliki panduan yang menjelaskan apa yang dilatihnya dan menelusuri bab-babnya. Semuanya ada di halaman web perpustakaan: Baca tentang jalur ini di Dapatkan buku, atau simbol buku di bilah baca sebuah buku perpustakaan.""")
        strings.put(102709, """Jalur belajar dan panduan buku""")
        strings.put(102710, """Video dan rekaman audio""")
        strings.put(102711, """Cadangan menyimpan penanda waktu dan catatan, tetapi tidak menyertakan rekamannya sendiri, sehingga ukurannya tetap kecil. Setelah pemulihan, rekaman meminta file-nya: impor file yang sama lagi dan semuanya kembali. Sinkronisasi Drive mengunggah rekaman hanya jika Sinkronkan juga rekaman dan musik aktif; jika tidak, penanda waktu dan catatannya ikut menyusul setelah file yang sama diimpor di perangkat lain.""")
        strings.put(102712, """Cadangan dan perangkat lain""")
        strings.put(102713, """Impor rekaman kuliah, video tutorial, atau podcast seperti buku: MP4, MOV, WebM, MKV, MP3, M4A, AAC, WAV, Ogg, dan FLAC diterima. Rekaman disalin ke aplikasi dan diputar di sini, juga tanpa koneksi, sehingga semua yang Anda pelajari tetap di satu tempat. Rekaman yang panjang butuh waktu sebentar untuk disalin, dengan bilah yang menunjukkan kemajuannya.""")
        strings.put(102714, """Kuliah dan tutorial di aplikasi""")
        strings.put(102715, """Putar dan jeda, mundur dan maju 10 detik (atau ketuk dua kali di separuh kiri atau kanan gambar), kecepatan dari 0,5x hingga 2x, dan layar penuh. Bersama catatannya, layar tetap tegak, video di atas dan catatan di bawah; layar penuh memutar video ke posisi miring (Setelan > Membaca & fokus dapat menonaktifkannya). Dengan keyboard: Space memutar dan menjeda, tombol panah melompat 5 detik, dan N menambahkan penanda waktu. Rekaman terbuka di tempat terakhir Anda berhenti, dan waktu memutar dihitung sebagai waktu belajar.""")
        strings.put(102716, """Memutar""")
        strings.put(102717, """Saat rekaman diputar, ketuk Tambah penanda waktu: momen itu disimpan dengan catatannya sendiri, berupa kanvas atau lembar LaTeX dengan pena, kertas, dan editor yang sama seperti pada latihan. Rekaman dijeda terlebih dahulu, sehingga tidak ada yang terlewat saat Anda menulis (menu ⋮ dapat menonaktifkannya). Penanda waktu tercantum di sebelah kiri, seperti latihan dalam buku (lipat menjadi rel sempit saat Anda butuh ruang); ketukan membawa Anda kembali ke momen itu dan membuka catatannya, dan tanda di bilah posisi juga merupakan penanda waktu Anda. Ukuran catatan tetap: dua jari menggulirnya, bukan memperbesarnya.""")
        strings.put(102718, """Penanda waktu dengan catatan""")
        strings.put(102719, """Musik""")
        strings.put(102720, """Ketuk lagu untuk memutarnya beserta lagu-lagu di bawahnya, atau putar playlist, sesuai urutannya atau secara acak. Layar Sedang diputar memiliki pengulangan (nonaktif, semua, satu), acak, dan antrean: ketuk lagu untuk memutarnya, seret lagu untuk memindahkannya, atau keluarkan dari antrean. Putar berikutnya dan Tambahkan ke antrean ada di menu setiap lagu. Musik tetap diputar saat Anda membaca dan menulis; di dalam buku, catatan, atau rekaman, tombol musik di bagian atas menyediakan kontrolnya, dan tombol headphone juga berfungsi. Musik dijeda saat Anda keluar dari aplikasi atau layar mati, dan berlanjut saat Anda kembali. Agar musik tetap diputar di aplikasi lain dan saat layar mati, dengan kontrol di notifikasi dan di layar kunci, buka Setelan > Membaca & fokus dan aktifkan Tetap putar musik di latar belakang.""")
        strings.put(102721, """Memutar""")
        strings.put(102722, """Rekaman kuliah menjeda musik selama diputar, dan musik berlanjut saat rekaman dijeda atau ditutup.""")
        strings.put(102723, """Rekaman""")
        strings.put(102724, """Tab Musik berisi lagu-lagu Anda sendiri untuk belajar: MP3, M4A, AAC, FLAC, Ogg, dan WAV. Dengan Impor, Anda memilih lagu satu per satu, atau Seluruh folder mengambil semua lagu dalam sebuah folder beserta folder di dalamnya, dan dapat menjadikannya playlist. Lagu disalin ke aplikasi dan disimpan untuk seluruh perangkat, untuk setiap profil; lagu tidak termasuk dalam cadangan atau Statistik, dan dikirim ke Google Drive hanya jika Sinkronkan juga rekaman dan musik aktif.""")
        strings.put(102725, """Musik sambil belajar""")
        strings.put(102726, """Atur dan lindungi pekerjaan Anda""")
        strings.put(102727, """Pilih Folder baru untuk membuat folder, bahkan di koleksi yang masih kosong. Buka sebuah folder dan pilih Folder baru lagi untuk membuat subfolder, hingga tujuh tingkat. Gunakan jalur di atas daftar untuk kembali ke atas. Menu folder menyediakan ganti nama, pindahkan, dan hapus; buku juga dapat dipindahkan dengan menyeretnya ke sebuah folder.""")
        strings.put(102728, """Folder dan subfolder""")
        strings.put(102729, """Pindahkan buku Anda sendiri dan ganti judulnya; buku-buku Perpustakaan Professor Euler tetap dengan namanya dan hanya berpindah di antara folder-foldernya. Menghapus buku dari koleksi ini juga menghapus pekerjaannya di sini; file asli di luar aplikasi tetap utuh.""")
        strings.put(102730, """Menu buku""")
        strings.put(102731, """Tombol Baru membuat catatan Anda sendiri tanpa buku di baliknya: kanvas bebas untuk pekerjaan rumah atau untuk bekerja di samping buku cetak, atau dokumen LaTeX. Catatan berada di folder Anda seperti buku dan memakai pena, kertas, dan alat yang sama. Ekspor PDF menyimpannya ke perangkat ini atau ke drive cloud seperti Google Drive: kanvas menjadi halaman tajam berukuran asli pada kertasnya (A4, B5, A5, atau ukuran Anda sendiri, dengan 5 mm kosong di setiap sisi), dan catatan LaTeX disimpan dari dialog cetak dengan Simpan sebagai PDF. Kanvas baru dimulai dengan kertas yang dipilih di Setelan > Membaca & fokus (sampai Anda memilih yang lain, A5 jika layarnya cukup lebar, jika tidak kertas selebar layar, dan A4 di komputer); Alat > Ukuran kertas di bilah alat gambar mengubah satu lembar, termasuk lembar latihan atau catatan penanda waktu, dan di sana Tanpa kertas membuat lembar selebar panelnya. Kisi kertas berukuran asli di setiap layar: persegi 5 mm berukuran 5 mm.""")
        strings.put(102732, """Catatan kanvas dan LaTeX""")
        strings.put(102733, """Setiap profil pelajar memiliki koleksi dan pekerjaannya sendiri. Aktifkan Google Drive di Setelan > Data & sinkronisasi agar semuanya aman di setiap perangkat. Untuk salinan beku dari saat ini, Setelan > Data & sinkronisasi > Lanjutan memiliki Cadangkan semua pekerjaan dan Pulihkan dari cadangan. Pemulihan menambahkan buku yang belum ada tanpa menimpa buku yang sudah ada; buku bawaan aplikasi yang masih belum diubah di sini diganti dengan salinan dari cadangan beserta pekerjaannya. Buku bawaan aplikasi, buku latihan kurikulum, dan rekaman tidak disertakan dalam cadangan; pemulihan mengunduh buku latihan itu lagi. Kunci API tidak disertakan.""")
        strings.put(102734, """Profil dan cadangan""")
        strings.put(102735, """Buku dengan daftar isi (setiap buku perpustakaan, dan bundel yang menyertakannya) memiliki Kemajuan membaca dan Tandai dibaca di bilah bacanya: tandai subbab yang sudah Anda baca.""")
        strings.put(102736, """Kemajuan membaca""")
        strings.put(102737, """Kolom Cari di semua buku saya menemukan judul di semua folder, bahkan saat Anda berada di dalam subfolder. Hapus pencarian membawa Anda kembali ke folder itu. Pencarian tersedia sejak buku pertama Anda.""")
        strings.put(102738, """Cari buku Anda""")
        strings.put(102739, """Tab Statistik di samping Buku saya menunjukkan apa yang telah Anda lakukan: hari ini dan minggu ini dibandingkan dengan minggu lalu, hari-hari Anda belajar berturut-turut, kalender tahun Anda, diagram 7 hari dan 30 hari, nilai terbaru Anda, dan seberapa jauh kemajuan Anda di setiap buku dan folder. Semuanya milik profil pelajar ini dan tetap berada di perangkat ini.""")
        strings.put(102740, """Statistik""")
        strings.put(102741, """Di ponsel""")
        strings.put(102742, """Ketuk bingkai latihan di halaman, lalu Kerjakan. Pita di tengah beralih antara potongan, halaman, dan Euler; ketuk atau seret pegangannya untuk memberi lembar lebih banyak atau lebih sedikit ruang. Potongan selebar layar: dua jari memperbesarnya hingga empat kali, dan ketuk dua kali membuatnya dua kali lebih besar lalu kembali. Alat tulis dan Periksa ada di bawah, semua yang lain ada di Lainnya, dan Kembali menuju ke halaman.""")
        strings.put(102743, """Mengerjakan latihan""")
        strings.put(102744, """Telapak tangan di layar, atau tangan yang memegang ponsel di tepinya, tidak menulis. Jika tangan yang bertumpu masih meninggalkan coretan di bagian bawah layar, aktifkan Pelindung telapak tangan di Setelan > Membaca & fokus: setelah itu tidak ada jari yang menulis di sana.""")
        strings.put(102745, """Tangan yang bertumpu""")
        strings.put(102746, """Lembar baru dimulai pada kertas selebar layar, dalam ukuran asli dan berbentuk seri A, sehingga Sesuaikan dengan halaman mencetaknya di A4 atau A5 tanpa distorsi. A4, B5, dan A5 ada di Alat > Ukuran kertas, dan dua jari menggeser ke samping halaman yang lebih lebar dari layar.""")
        strings.put(102747, """Kertas di ponsel""")
        strings.put(102748, """Ketuk dua kali untuk menyesuaikan kolom teks di bawahnya dengan layar, dan ketuk dua kali lagi untuk kembali menampilkan seluruh halaman. Dengan dua jari Anda memperbesar hingga lima kali. Seluruh halaman ditampilkan; untuk menyembunyikan margin kosong, tetapkan pangkasan sendiri (Pangkas tepi halaman, di Lainnya). Zoom diingat untuk setiap buku, dalam posisi tegak maupun miring. Jika tulisannya kecil, memutar ponsel ke posisi miring membuatnya lebih besar.""")
        strings.put(102749, """Membaca buku""")
        strings.put(102750, """Buku Anda, tertata sesuai cara Anda""")
        strings.put(102751, """Panduan Buku saya""")
        strings.put(102752, """Otomatis""")
        strings.put(102753, """Tablet hanya menerima stylus. Ponsel menerima jari Anda sampai sebuah stylus menulis di atasnya, lalu hanya stylus.""")
        strings.put(102754, """Cara lembar tulis dan halaman PDF beranotasi menerima sentuhan Anda. Satu pilihan untuk perangkat ini, di setiap profil.""")
        strings.put(102755, """Jari atau stylus pasif""")
        strings.put(102756, """Jari, atau stylus berujung karet atau cakram, dapat menulis. Dua jari menggulir dan memperbesar; telapak tangan dan sentuhan di tepi layar diabaikan.""")
        strings.put(102757, """Stylus aktif""")
        strings.put(102758, """Hanya pena dengan elektronik sendiri yang menulis, jadi tangan Anda boleh bertumpu di layar. Dua jari menggulir.""")
        strings.put(102759, """Menulis dengan""")
        strings.put(102760, """Info""")
        strings.put(102761, """Statistik""")
        strings.put(102762, """Kalkulator""")
        strings.put(102763, """Musik""")
        strings.put(102764, """Buku saya""")
        strings.put(102765, """Menyalin PDF ke Professor Euler. File tetap berada di perangkat ini.""")
        strings.put(102766, """Menambahkan ke koleksi Anda""")
        strings.put(102767, """File itu kosong, jadi tidak ada yang bisa dibaca.""")
        strings.put(102768, """PDF ini tidak memiliki halaman untuk dibaca.""")
        strings.put(102769, """Ruang kosong di perangkat ini tidak cukup untuk file ini. Kosongkan sebagian ruang lalu coba lagi.""")
        strings.put(102770, """File ini tidak dapat dibaca sebagai video atau rekaman audio.""")
        strings.put(102771, """File ini tidak dapat dibaca sebagai PDF. Coba impor lagi.""")
        strings.put(102772, """File itu tidak dapat dibuka. Coba pilih lagi.""")
        strings.put(102773, "Aplikasi cloud yang menyimpan file ini tidak mau menyerahkannya: %1\$s\n\nIni kesalahan aplikasi tersebut, bukan file-nya. Simpan salinannya di perangkat ini terlebih dahulu: di aplikasi itu, pilih file-nya lalu ketuk Download (file masuk ke folder Download di perangkat). Lalu impor dari sana dengan Pilih file atau Seluruh folder.")
        strings.put(102774, "Aplikasi cloud yang menyimpan file ini tidak mau menyerahkannya.\n\nIni kesalahan aplikasi tersebut, bukan file-nya. Simpan salinannya di perangkat ini terlebih dahulu: di aplikasi itu, pilih file-nya lalu ketuk Download (file masuk ke folder Download di perangkat). Lalu impor dari sana dengan Pilih file atau Seluruh folder.")
        strings.put(102775, """PDF itu tidak dapat diimpor.""")
        strings.put(102776, """Rekaman itu tidak dapat diimpor.""")
        strings.put(102777, """Tidak dapat mengimpor file""")
        strings.put(102778, """Impor PDF""")
        strings.put(102779, """Ratakan rumus ke tengah""")
        strings.put(102780, """Ratakan rumus ke kiri""")
        strings.put(102781, """LaTeX terkonversi""")
        strings.put(102782, """Gambar""")
        strings.put(102783, """\leftrightarrow adalah panah berkepala dua di antara objek. Untuk pernyataan yang saling mengimplikasikan, sebaiknya gunakan \iff.""")
        strings.put(102784, """Dua arah""")
        strings.put(102785, """\hookrightarrow adalah inklusi, atau pemetaan injektif. Kaitnya menandakan bahwa tidak ada yang dilebur.""")
        strings.put(102786, """Panah inklusi""")
        strings.put(102787, """\iff adalah implikasi dua arah. Kedua pernyataan ekuivalen. \Leftrightarrow adalah panah yang sama tanpa spasi tambahan yang ditambahkan \iff.""")
        strings.put(102788, """Jika dan hanya jika""")
        strings.put(102789, """\Rightarrow adalah implikasi antara dua pernyataan. Panah ini lebih panjang dari \to, dan bukan panah fungsi.""")
        strings.put(102790, """Mengimplikasikan""")
        strings.put(102791, """\mapsto memiliki garis kecil di pangkalnya. Panah ini mengirim suatu elemen ke elemen yang dihasilkannya: x \mapsto x^2.""")
        strings.put(102792, """Memetakan ke""")
        strings.put(102793, """\to adalah panah ke kanan. Gunakan untuk limit dan untuk panah dalam f : A \to B. \gets adalah panah yang menunjuk ke kiri.""")
        strings.put(102794, """Panah""")
        strings.put(102795, """\nabla adalah operator nabla. Di depan fungsi, operator ini menyatakan gradien. Di depan hasil kali silang, ini adalah curl, dan \nabla \cdot adalah divergensi.""")
        strings.put(102796, """Gradien""")
        strings.put(102797, """\infty adalah tanda tak hingga yang dipakai dalam limit, interval tak terbatas, dan integral tak wajar. Negatifnya adalah tanda minus biasa di depannya.""")
        strings.put(102798, """Tak hingga""")
        strings.put(102799, """Kurung kurawal bawah adalah batas bawah dan kurung kurawal atas adalah batas atas. \, adalah spasi tipis sebelum diferensial, sehingga dx tidak menempel pada integran.""")
        strings.put(102800, """Integral""")
        strings.put(102801, """Bagian di bawah limit dimasukkan ke _{ }. \to adalah panahnya. Ekspresi yang diambil limitnya menyusul di baris yang sama.""")
        strings.put(102802, """Limit""")
        strings.put(102803, """Lingkaran pada tanda integral berarti lintasannya tertutup. Batas dan diferensialnya ditulis sama seperti untuk \int.""")
        strings.put(102804, """Integral tertutup""")
        strings.put(102805, """\partial adalah d melengkung dari turunan parsial. Pecahan turunan parsial adalah \frac biasa yang bagian-bagiannya memakai \partial.""")
        strings.put(102806, """Turunan parsial""")
        strings.put(102807, """\prod memakai kurung kurawal bawah dan atas yang sama seperti jumlah. Bacalah sebagai hasil kali suku-suku dari indeks bawah sampai indeks atas.""")
        strings.put(102808, """Hasil kali""")
        strings.put(102809, """Kurung kurawal bawah adalah indeks awal dan kurung kurawal atas adalah akhirnya. Suku yang dijumlahkan menyusul. Pola yang sama berlaku untuk hasil kali, dengan \prod.""")
        strings.put(102810, """Jumlah""")
        strings.put(102811, """Panah""")
        strings.put(102812, """Kalkulus""")
        strings.put(102813, """Gambar""")
        strings.put(102814, """Huruf Yunani""")
        strings.put(102815, """Nama fungsi""")
        strings.put(102816, """Pecahan, pangkat, dan akar""")
        strings.put(102817, """Relasi dan operator""")
        strings.put(102818, """Himpunan dan logika""")
        strings.put(102819, """Baris, matriks, dan kasus""")
        strings.put(102820, """Teks, font, dan aksen""")
        strings.put(102821, """Cara sebuah baris dibaca""")
        strings.put(102822, """Tidak ada yang cocok dengan pencarian itu.""")
        strings.put(102823, """axes3d menggambar tiga sumbu dalam proyeksi kabinet. cuboid menggambar kotak. Ketiga kurung kurawalnya adalah lebar, kedalaman, dan tinggi. Rusuk yang seharusnya tersembunyi digambar putus-putus.""")
        strings.put(102824, """Kotak 3D""")
        strings.put(102825, """Blok cd adalah sebuah kisi. Ampersand berpindah ke kolom berikutnya dan \\ ke baris berikutnya. \arrow{r}{f} menggambar panah ke kanan berlabel f. Arahnya adalah r, l, u, dan d, dan dapat diulang.""")
        strings.put(102826, """Diagram komutatif""")
        strings.put(102827, """chain menumpuk label di dalam kurung kurawal dan menggambar panah di antaranya. dir=down berjalan vertikal, dan dir=right berjalan horizontal. Koma memisahkan label.""")
        strings.put(102828, """Rantai""")
        strings.put(102829, """Kurva ketinggian fungsi dua variabel. levels mencantumkan nilai yang akan ditelusuri, dan kurung kurawal terakhir adalah ekspresinya. Yang ini adalah pelana x^2 - y^2.""")
        strings.put(102830, """Kontur""")
        strings.put(102831, """Sumbu dan grafik fungsi satu variabel. Ubah ekspresi dalam plot, dan domain, menjadi fungsi yang sedang Anda pelajari. samples adalah jumlah titik yang dihubungkan. node adalah labelnya.""")
        strings.put(102832, """Grafik fungsi""")
        strings.put(102833, """numberline menggambar garis dari bilangan pertama ke bilangan kedua. interval menandai ruas pada garis itu. left=open adalah titik ujung berlubang dan right=closed adalah titik ujung penuh.""")
        strings.put(102834, """Garis bilangan""")
        strings.put(102835, """Lingkaran, sumbu, dan satu titik untuk setiap akar pangkat empat dari satu. foreach mengulang isi kurung kurawalnya untuk setiap nilai dalam daftar. cosd dan sind memakai derajat, sedangkan cos dan sin memakai radian.""")
        strings.put(102836, """Akar satuan""")
        strings.put(102837, """fillbetween mengisi daerah di antara dua ekspresi pada suatu interval. Kurung kurawal pertama adalah ekspresi bawah dan yang kedua adalah ekspresi atas. Sumbu dan kurva digambar setelah isian, sehingga batasnya tetap terlihat.""")
        strings.put(102838, """Daerah berarsir""")
        strings.put(102839, """Ruas pendek di setiap titik kisi. Kurung kurawal berisi kemiringan sebagai ekspresi dalam x dan y, di sini y' = x - y. samples adalah jumlah titik di sepanjang setiap sisi.""")
        strings.put(102840, """Medan arah""")
        strings.put(102841, """coordinate menamai sebuah titik. draw menghubungkan nama-nama itu, dan cycle menutup lintasan kembali ke awal. node menempatkan label. Pindahkan ketiga koordinat sesuai segitiga Anda.""")
        strings.put(102842, """Segitiga""")
        strings.put(102843, """Panah di setiap titik kisi. Kedua kurung kurawal adalah komponen horizontal dan vertikal. Medan ini adalah (-y, x), sebuah rotasi. Rentang setiap pasangan kurung kurawal adalah jendela tampilannya.""")
        strings.put(102844, """Medan vektor""")
        strings.put(102845, """Panah dari titik asal. Tanda -> menaruh kepala panah di ujung ruas, dan nama warna seperti blue atau red mewarnainya. node di ujungnya adalah label vektor.""")
        strings.put(102846, """Vektor""")
        strings.put(102847, """Sisipkan di kursor""")
        strings.put(102848, """Menyisipkan di posisi kursor dalam Kode LaTeX dan mengembalikan Anda ke sana.""")
        strings.put(102849, """\to adalah panah biasa, untuk limit atau tipe suatu fungsi. \mapsto memetakan satu elemen ke bayangannya. \Rightarrow adalah implikasi antarpernyataan, dan \iff menyatakan bahwa kedua sisi ekuivalen.""")
        strings.put(102850, """Jumlah, hasil kali, integral, atau limit mengambil bagian bawahnya dalam _{ } dan bagian atasnya dalam ^{ }. Tak hingga adalah \infty. Turunan parsial adalah \partial, dan \nabla adalah gradien. Spasi tipis \, menjaga diferensial agar tidak menempel pada integran.""")
        strings.put(102851, """Gambar adalah blok tikzpicture, atau blok cd untuk diagram panah. Gambar yang sama muncul di pratinjau di ponsel atau tablet dan di komputer. Ubah ekspresi, domain, atau titik-titiknya, dan biarkan perintahnya apa adanya. Perintah yang tidak dikenal pratinjau disebutkan di bawah gambar, dan sisanya tetap digambar.""")
        strings.put(102852, """Perintahnya adalah nama huruf dalam bahasa Inggris. Huruf kapital memakai nama berhuruf kapital, jadi delta adalah \delta dan kapitalnya \Delta. \varepsilon, \vartheta, dan \varphi adalah bentuk yang dicetak banyak buku pelajaran untuk epsilon, theta, dan phi.""")
        strings.put(102853, """sin, log, dan det adalah nama, bukan hasil kali huruf. Dengan garis miring terbalik, nama itu tampil tegak dan diberi spasi sebagai fungsi. Tanpa itu, pratinjau mencetaknya miring dan mengalikan huruf-hurufnya.""")
        strings.put(102854, """Pecahan adalah \frac dengan pembilang dan penyebut masing-masing dalam kurung kurawal. Pangkat adalah ^{ } dan indeks adalah _{ }. Kurung kurawal mengelompokkan lebih dari satu karakter: x^{10} adalah x pangkat 10, sedangkan x^10 hanya x pangkat 1 diikuti angka nol. Akar kuadrat adalah \sqrt, dan \sqrt[n] adalah akar pangkat n.""")
        strings.put(102855, """Operator berada di antara dua besaran dan menghasilkan besaran lain, seperti plus-minus atau hasil kali titik. Relasi membandingkan keduanya: sama dengan, kurang dari, kira-kira, ekuivalen. Ketik perintahnya, bukan karakter unicode, agar rumus cocok dengan setiap rumus lain di pratinjau.""")
        strings.put(102856, """Keanggotaan adalah \in. Himpunan bagian adalah \subset atau, jika bisa sama, \subseteq. Himpunan bilangan yang umum adalah \mathbb{R}, \mathbb{Z}, \mathbb{N}, \mathbb{Q}, dan \mathbb{C}. Himpunan yang Anda bangun sendiri memakai kurung kurawal dan \mid untuk “sedemikian sehingga”. \forall dan \exists adalah kuantornya.""")
        strings.put(102857, """Beberapa langkah dimasukkan ke dalam aligned: tanda ampersand sebelum setiap tanda sama dengan, dan \\ di akhir baris. Matriks adalah kisi yang sama. Kasus menempatkan syarat di samping setiap nilai. Jika blok berdiri sendiri, pratinjau menampilkannya untuk Anda.""")
        strings.put(102858, """Kata-kata di dalam rumus memakai \text. \mathbf adalah tebal dan \mathrm adalah tegak, dua gaya yang dipakai buku untuk vektor dan nama. \vec, \hat, \bar, dan \tilde menandai satu huruf. Garis di atas lebih dari satu huruf adalah \overline.""")
        strings.put(102859, """Pratinjau membaca setiap baris. Kata-kata biasa tetap menjadi kalimat. Rumus di dalam kalimat diapit tanda dolar tunggal. Baris yang hanya berisi matematika, tanpa kata, ditampilkan tersendiri, jadi biasanya Anda tidak perlu mengetik tanda dolar sama sekali. Sisakan baris kosong di antara kalimat dan rumus. Itu sudah cukup untuk hampir setiap solusi.""")
        strings.put(102860, """Ketik %1${'$'}s untuk huruf ini.""")
        strings.put(102861, """Sebuah nama, bukan hasil kali huruf-huruf. Ketik %1${'$'}s. Tanpa garis miring terbalik, pratinjau mengalikan huruf-huruf itu sebagai variabel.""")
        strings.put(102862, """Contoh""")
        strings.put(102863, """n pilih k. Bentuknya sama dengan pecahan, dengan tanda kurung dan tanpa garis. Kurung kurawal atas adalah n dan kurung kurawal bawah adalah k.""")
        strings.put(102864, """Koefisien binomial""")
        strings.put(102865, """Tulis indeks terlebih dahulu, lalu pangkat. Masing-masing memiliki kurung kurawalnya sendiri, sehingga keduanya bertumpuk pada simbol yang sama.""")
        strings.put(102866, """Indeks dan pangkat sekaligus""")
        strings.put(102867, """Kurung kurawal pertama adalah pembilang dan yang kedua adalah penyebut. Kurung kurawal wajib, bahkan untuk satu karakter.""")
        strings.put(102868, """Pecahan""")
        strings.put(102869, """_{ } menurunkan indeks. Aturan kurung kurawalnya sama dengan pangkat: x_{10} adalah x dengan indeks 10, dan x_10 adalah x dengan indeks 1 diikuti angka nol.""")
        strings.put(102870, """Indeks""")
        strings.put(102871, """Kurung siku opsional adalah indeks akar. Kurung kurawal berisi bagian yang diakarkan.""")
        strings.put(102872, """Akar pangkat n""")
        strings.put(102873, """^{ } menaikkan simbol sebelumnya. Gunakan kurung kurawal setiap kali eksponen lebih dari satu karakter, termasuk tanda minus.""")
        strings.put(102874, """Pangkat""")
        strings.put(102875, """Semua yang berada di bawah tanda akar dimasukkan ke dalam kurung kurawal. Tanpa kurung kurawal, hanya karakter berikutnya yang berada di bawah akar.""")
        strings.put(102876, """Akar kuadrat""")
        strings.put(102877, """Pratinjau""")
        strings.put(102878, """\approx adalah kira-kira sama dengan. \sim adalah kesebangunan atau relasi asimtotik, dan merupakan tanda yang lebih lemah daripada \approx.""")
        strings.put(102879, """Kira-kira""")
        strings.put(102880, """\cdot adalah titik di tengah untuk perkalian atau hasil kali titik. Titik yang diketik adalah tanda desimal atau akhir kalimat, bukan titik ini.""")
        strings.put(102881, """Titik""")
        strings.put(102882, """\circ adalah komposisi fungsi, dibaca “f setelah g” jika ditulis f \circ g. Ini juga lingkaran kecil seperti tanda derajat, meskipun derajat sendiri ditulis ^\circ.""")
        strings.put(102883, """Komposisi""")
        strings.put(102884, """\div adalah tanda bagi dari aritmetika sekolah. Pecahan biasanya lebih jelas daripada tanda ini.""")
        strings.put(102885, """Tanda bagi""")
        strings.put(102886, """\equiv adalah kongruensi, atau identik sama. Gunakan \iff jika kedua sisi adalah pernyataan yang saling mengimplikasikan.""")
        strings.put(102887, """Ekuivalen""")
        strings.put(102888, """\geq adalah lebih dari atau sama dengan. Pasangkan dengan \leq, bukan dengan tanda lebih dari yang diketik, jika keduanya muncul dalam satu argumen.""")
        strings.put(102889, """Lebih dari atau sama dengan""")
        strings.put(102890, """\leq adalah kurang dari atau sama dengan. \geq adalah lebih dari atau sama dengan. < dan > polos juga berfungsi untuk perbandingan tegas.""")
        strings.put(102891, """Kurang dari atau sama dengan""")
        strings.put(102892, """\neq adalah ketidaksamaan dua besaran. \equiv adalah kesamaan yang lebih kuat: kongruensi, atau identik sebagai ekspresi.""")
        strings.put(102893, """Tidak sama dengan""")
        strings.put(102894, """\oplus adalah tanda plus berlingkar, untuk jumlah langsung atau penjumlahan modulo 2. \otimes di sebelahnya adalah hasil kali tensor.""")
        strings.put(102895, """Jumlah langsung""")
        strings.put(102896, """\parallel adalah tanda sejajar. Dua garis tegak untuk norma adalah \lVert dan \rVert, atau sepasang \vert.""")
        strings.put(102897, """Sejajar""")
        strings.put(102898, """\perp menyatakan bahwa dua garis, bidang, atau vektor saling ortogonal. \parallel menyatakan bahwa keduanya sejajar.""")
        strings.put(102899, """Tegak lurus""")
        strings.put(102900, """\pm adalah kedua tanda sekaligus, seperti dalam rumus kuadrat. \mp adalah pasangan kebalikannya, minus di atas, dipakai jika \pm sudah muncul.""")
        strings.put(102901, """Plus atau minus""")
        strings.put(102902, """\propto menyatakan bahwa kedua sisi sebanding. Konstanta kesebandingannya tidak ditulis.""")
        strings.put(102903, """Sebanding""")
        strings.put(102904, """\times adalah tanda silang, untuk hasil kali bilangan, hasil kali silang, atau ukuran matriks. \otimes adalah tanda kali berlingkar untuk hasil kali tensor.""")
        strings.put(102905, """Silang""")
        strings.put(102906, """Cari simbol dan contoh""")
        strings.put(102907, """\land adalah “dan” logis. \lor adalah “atau” logis. Keduanya menghubungkan pernyataan, sedangkan \cap dan \cup menghubungkan himpunan.""")
        strings.put(102908, """Dan""")
        strings.put(102909, """\cap adalah himpunan elemen yang berada di kedua sisi. Irisan besar adalah \bigcap.""")
        strings.put(102910, """Irisan""")
        strings.put(102911, """\mathbb{C}. Variabel kompleks sering ditulis z, dan konjugatnya adalah \bar{z}.""")
        strings.put(102912, """Bilangan kompleks""")
        strings.put(102913, """\cup adalah himpunan elemen yang berada di salah satu sisi. Gabungan besar atas suatu indeks memakai \bigcup dengan _{ } dan ^{ }, seperti jumlah.""")
        strings.put(102914, """Gabungan""")
        strings.put(102915, """\emptyset adalah himpunan tanpa elemen. \varnothing adalah bentuk umum lain dari himpunan yang sama.""")
        strings.put(102916, """Himpunan kosong""")
        strings.put(102917, """\exists memulai kuantor eksistensial. \exists! bukan perintah tersendiri; tulis \exists! untuk kasus tunggal hanya jika Anda telah mendefinisikannya, atau katakan “tunggal” dengan kata-kata.""")
        strings.put(102918, """Terdapat""")
        strings.put(102919, """\forall memulai kuantor universal. Variabelnya menyusul, lalu syaratnya.""")
        strings.put(102920, """Untuk semua""")
        strings.put(102921, """\in menyatakan bahwa objek di kiri adalah anggota himpunan di kanan. Bacalah sebagai “adalah elemen dari”.""")
        strings.put(102922, """Elemen dari""")
        strings.put(102923, """\mathbb{Z} dari bahasa Jerman Zahlen. Gunakan setiap kali suatu variabel dinyatakan sebagai bilangan bulat.""")
        strings.put(102924, """Bilangan bulat""")
        strings.put(102925, """Di dalam himpunan, \mid adalah garis tegak yang dibaca “sedemikian sehingga”. Kurung kurawal himpunan ditulis \{ dan \}, karena kurung kurawal polos berfungsi sebagai pengelompok, bukan karakter yang dicetak.""")
        strings.put(102926, """Sedemikian sehingga""")
        strings.put(102927, """\mathbb{N}. Apakah 0 termasuk bergantung pada bukunya, jadi nyatakan dengan kata-kata jika hal itu penting.""")
        strings.put(102928, """Bilangan asli""")
        strings.put(102929, """\neg menyangkal pernyataan yang mengikutinya. Ini adalah “tidak” logis, bukan tanda minus.""")
        strings.put(102930, """Negasi""")
        strings.put(102931, """\notin adalah penyangkalan keanggotaan. Ini satu perintah, bukan \in dengan garis miring yang diketik di depannya.""")
        strings.put(102932, """Bukan elemen""")
        strings.put(102933, """\lor adalah “atau” logis, inklusif kecuali buku menyatakan lain. Pasangan “dan”-nya adalah \land.""")
        strings.put(102934, """Atau""")
        strings.put(102935, """\mathbb{Q}, dari quotient (hasil bagi). Gayanya sama, \mathbb, seperti untuk bilangan real.""")
        strings.put(102936, """Bilangan rasional""")
        strings.put(102937, """\mathbb{R} adalah R bergaya blackboard bold. Gaya yang sama memberi Z untuk bilangan bulat, N untuk bilangan asli, Q untuk bilangan rasional, dan C untuk bilangan kompleks.""")
        strings.put(102938, """Bilangan real""")
        strings.put(102939, """\setminus membuang dari himpunan kiri setiap elemen yang juga berada di himpunan kanan. Garis miring terbalik yang diketik sendiri tidak melakukan ini.""")
        strings.put(102940, """Selisih himpunan""")
        strings.put(102941, """\subset adalah himpunan bagian sejati di banyak buku, dan sekadar himpunan bagian di buku lain. Jika kesamaan diperbolehkan, tulis \subseteq agar pembaca tidak perlu menebak.""")
        strings.put(102942, """Himpunan bagian""")
        strings.put(102943, """\subseteq memperbolehkan kedua himpunan sama. Garis di bawah lengkungan adalah kasus sama dengan.""")
        strings.put(102944, """Himpunan bagian atau sama""")
        strings.put(102945, """\supset adalah arah kebalikan dari \subset. \supseteq memperbolehkan kesamaan, sama seperti \subseteq.""")
        strings.put(102946, """Superhimpunan""")
        strings.put(102947, """Letakkan tanda ampersand sebelum tanda yang menjadi acuan perataan setiap baris, biasanya tanda sama dengan. Akhiri setiap baris kecuali yang terakhir dengan \\. Blok ini dapat berdiri sendiri, tanpa tanda dolar.""")
        strings.put(102948, """Langkah yang disejajarkan""")
        strings.put(102949, """Kisinya sama dengan pmatrix. Kurung siku adalah pembatas yang umum untuk matriks bilangan.""")
        strings.put(102950, """Matriks dengan kurung siku""")
        strings.put(102951, """Setiap baris adalah nilai, ampersand, lalu syaratnya. \\ memisahkan baris-baris. \text menjaga kata-kata tetap tegak di dalam rumus.""")
        strings.put(102952, """Kasus""")
        strings.put(102953, """\left dan \right membesar setinggi isi yang diapitnya. Kedua sisi harus cocok: tanda kurung dengan tanda kurung, kurung siku dengan kurung siku, atau kurung kurawal dengan titik jika satu sisi harus tidak terlihat.""")
        strings.put(102954, """Pembatas tinggi""")
        strings.put(102955, """Ampersand berpindah ke kolom berikutnya dan \\ ke baris berikutnya. pmatrix menggambar tanda kurung di sekeliling kisi. bmatrix menggambar kurung siku, dan vmatrix menggambar garis tegak, untuk determinan.""")
        strings.put(102956, """Matriks dengan tanda kurung""")
        strings.put(102957, """vmatrix menaruh garis tegak di sekeliling kisi. Gunakan untuk determinan yang ditulis lengkap, dan \det untuk nama fungsinya.""")
        strings.put(102958, """Determinan""")
        strings.put(102959, """\bar adalah garis pendek di atas satu huruf: konjugat, rata-rata, atau penutupan. Untuk garis di atas beberapa huruf, gunakan \overline.""")
        strings.put(102960, """Garis atas""")
        strings.put(102961, """\hat adalah tanda sirkumfleks, untuk taksiran, vektor satuan, atau besaran yang ditransformasi. Tanda ini menutupi satu huruf kecuali Anda memberinya kurung kurawal.""")
        strings.put(102962, """Topi""")
        strings.put(102963, """\mathbf membuat huruf tegak dan tebal. Beberapa buku memakainya untuk vektor. Panah di atas satu huruf adalah \vec.""")
        strings.put(102964, """Tebal""")
        strings.put(102965, """\mathrm menghilangkan huruf miring, untuk nama atau operator yang tidak ingin dibaca sebagai variabel yang dikalikan. Fungsi yang dikenal lebih baik ditulis sebagai perintah, seperti \sin.""")
        strings.put(102966, """Huruf tegak""")
        strings.put(102967, """\overline menggambar satu garis di atas semua isi kurung kurawal, seperti ruas garis di antara dua titik atau konjugat yang panjang.""")
        strings.put(102968, """Garis di atas kelompok""")
        strings.put(102969, """\text mencetak isi kurung kurawalnya sebagai kata-kata, tegak dan berspasi seperti teks. Gunakan untuk “jika”, “lainnya”, dan label pendek. Huruf miring di dalam rumus dikhususkan untuk variabel.""")
        strings.put(102970, """Kata-kata di dalam rumus""")
        strings.put(102971, """\tilde adalah tanda bergelombang di atas satu huruf, sering untuk variabel lain yang terkait dengan yang pertama. \widetilde menutupi kelompok yang lebih lebar.""")
        strings.put(102972, """Tilde""")
        strings.put(102973, """\vec menaruh panah kecil di atas simbol berikutnya, atau di atas isi kurung kurawal. Ini tanda yang umum untuk vektor yang dinamai dengan satu huruf.""")
        strings.put(102974, """Panah vektor""")
        strings.put(102975, """Simbol dan contoh""")
        strings.put(102976, """Baris tanpa kata ditampilkan sebagai persamaan. Anda tidak perlu mengetik tanda dolar. Tulis satu rumus per baris.""")
        strings.put(102977, """Baris yang hanya berisi matematika""")
        strings.put(102978, """Dolar ganda di barisnya sendiri memaksa tampilan terpisah. Gunakan untuk rumus panjang, atau jika tampilan berada di dalam paragraf, bukan di barisnya sendiri.""")
        strings.put(102979, """Tampilan yang Anda tandai sendiri""")
        strings.put(102980, """Tanda dolar tunggal hanya menata rumusnya. Kata-kata di sekitarnya tetap teks biasa, di baris yang sama dengan rumus.""")
        strings.put(102981, """Matematika di dalam kalimat""")
        strings.put(102982, """Tulis kata-kata apa adanya. Baris kosong memisahkan kalimat dari rumus, dan baris rumus tidak memakai tanda dolar. Inilah bentuk umum sebuah solusi.""")
        strings.put(102983, """Solusi singkat""")
        strings.put(102984, """Anda mengetik""")
        strings.put(102985, """Kanvas""")
        strings.put(102986, """LaTeX""")
        strings.put(102987, """Pratinjau LaTeX terkonversi muncul di sini saat Anda mengetik di bawah.""")
        strings.put(102988, """Tambah contoh cepat""")
        strings.put(102989, """Hapus""")
        strings.put(102990, """Edit contoh cepat""")
        strings.put(102991, """Simpan di bilah Kode LaTeX""")
        strings.put(102992, """Hapus dari bilah Kode LaTeX""")
        strings.put(102993, """Nama di bilah""")
        strings.put(102994, """LaTeX yang disisipkan di kursor""")
        strings.put(102995, """Pindahkan ke kiri""")
        strings.put(102996, """Pindahkan ke kanan""")
        strings.put(102997, """Bilah sudah berisi lima. Ketuk salah satunya untuk menggantinya dengan contoh ini.""")
        strings.put(102998, """Simpan""")
        strings.put(102999, """Kode LaTeX""")
        strings.put(103000, """Tulis LaTeX atau ekspresi matematika di sini (mis. frac{a}{b}, x^2 + 1 = 0, atau $$…$$)…""")
        strings.put(103001, """Seret ke atas atau bawah untuk mengubah ukuran pratinjau terkonversi dan editor kode""")
    }

    /**
     * Adds ids 103002 through 103301 in steps of one, with no gaps. HashMap.put replaces any
     * earlier value under the same key, so if another filler writes one of these ids into the same
     * map, whichever put runs last decides the text.
     */
    private fun s10(map: HashMap<Int, String>) {
        // Keys are plain Int literals. Renumbering a line breaks every lookup of the old id, and
        // the compiler cannot catch it.
        map.put(103002,"Tukar LaTeX terkonversi dan Kode LaTeX")
        map.put(103003,"Simbol")
        map.put(103004,"Mengganti kanvas tulisan tangan dengan panel kerja LaTeX terbagi (pratinjau LaTeX terkonversi di atas dan editor kode LaTeX di bawah). Di tablet, layar juga dikunci ke orientasi lanskap untuk keyboard fisik; ponsel berputar sesuai cara Anda memegangnya.")
        map.put(103005,"Mode menulis LaTeX")
        map.put(103006,"Professor Euler")
        map.put(103007,"Tambah")
        map.put(103008,"Tambahkan ke Buku saya")
        // The backslash before the dollar sign stops Kotlin from reading it as a string template.
        // The map therefore stores the literal Formatter placeholder %1$s. Without the escape,
        // "$s" would name a Kotlin variable.
        map.put(103009,"Audio \u00b7 %1\$s")
        map.put(103010,"Buku Perpustakaan Professor Euler tetap berada di dalamnya, dengan namanya sendiri.")
        map.put(103011,"Hapus pencarian")
        map.put(103012,"Lanjutkan dari terakhir kali")
        // Positional indices allow a translation to reorder arguments. Here %1$s and %2$s can swap
        // places in another language and still receive the right values.
        map.put(103013,"Pada %1\$s dari %2\$s")
        map.put(103014,"Belum ada yang diimpor")
        map.put(103015,"%1\$s, disimpan di perangkat ini")
        map.put(103016,"Lepaskan di sini untuk memindahkan ke %1\$s")
        map.put(103017,"Lepaskan di sini untuk naik satu tingkat, ke %1\$s")
        map.put(103018,"Cara memindahkan PDF dan folder")
        map.put(103019,"Tahan PDF atau folder, lalu seret ke sebuah folder.")
        map.put(103020,"Atau gunakan menu \u22ee: Pindahkan ke folder\u2026")
        map.put(103021,"Pindahkan dengan menyeret")
        map.put(103022,"Lepaskan di \u201cNaik ke \u2026\u201d atau di nama di atas untuk mengeluarkannya.")
        map.put(103023,"Memindahkan %1\$s")
        map.put(103024,"Naik ke %1\$s")
        // This paragraph names other labels from this table: "Impor" (103058) and "Baru" (103138).
        // Renaming those entries without editing this text leaves it pointing at buttons that no
        // longer exist.
        map.put(103025,"Ketuk Dapatkan buku untuk buku berlisensi terbuka dari Perpustakaan Professor Euler, atau Impor untuk buku Anda sendiri: pilih file, atau serahkan seluruh folder. PDF, bundel, video, dan rekaman audio dikenali dari file-nya. Buku Anda sendiri tetap berada di penyimpanan pribadi aplikasi ini di perangkat Anda, dan tidak ada yang diunggah. Meskipun fokus utamanya matematika, semua bidang STEM lainnya juga berfungsi dengan cara yang sama. Atau ketuk Baru untuk menulis di kanvas kosong atau di dokumen LaTeX, tanpa buku di baliknya, lalu ekspor sebagai PDF untuk pekerjaan rumah.")
        map.put(103026,"Impor buku pertama Anda")
        map.put(103027,"Buat")
        // Two string arguments are used. %1$s is the item being removed and %2$s is the source
        // whose books can be downloaded again. Passing them in the wrong order swaps the two names
        // in the sentence.
        map.put(103028,"Dihapus permanen dari aplikasi ini: %1\$s, beserta semua yang Anda tulis di dalamnya (catatan, lembar, penanda waktu, dan pemeriksaan). Tindakan ini tidak dapat dibatalkan. File yang Anda impor tetap utuh di tempat Anda menyimpannya, dan buku dari %2\$s dapat diunduh lagi. Jika Anda menyinkronkan dengan Google Drive, perangkat Anda yang lain juga menghapusnya.")
        map.put(103029,"Hapus semua")
        map.put(103030,"Hapus beserta semua isinya")
        map.put(103031,"Ikut dihapus: %1\$s.")
        map.put(103032,"Tidak semuanya dapat dihapus. Yang tersisa masih ada di foldernya.")
        map.put(103033,"Lanjutkan")
        map.put(103034,"Hapus \u201c%1\$s\u201d beserta semua isinya?")
        map.put(103035,"Kosong")
        map.put(103036,"Folder ini kosong. Impor PDF, bundel, atau folder, atau pindahkan buku ke sini.")
        map.put(103037,"Sudah ada folder dengan nama ini di sini.")
        map.put(103038,"Folder tidak dapat disimpan.")
        map.put(103039,"Simpan isinya")
        map.put(103040,"Perpustakaan Professor Euler tetap di tempatnya.")
        map.put(103041,"Buku yang ditambahkan Dapatkan buku tiba di sini apa adanya dan namanya tetap. Atur buku-buku itu ke dalam folder Anda sendiri di dalam perpustakaan ini; buku tetap berada di dalamnya. Hapus buku yang tidak Anda perlukan lagi; Dapatkan buku dapat mengembalikannya. Dokumen Anda sendiri berada di luar perpustakaan.")
        map.put(103042,"Perpustakaan Professor Euler")
        map.put(103043,"Tindakan lain untuk folder %1\$s")
        map.put(103044,"Folder tidak dapat dipindahkan.")
        map.put(103045,"Nama folder")
        map.put(103046,"Folder baru")
        map.put(103047,"Hanya Dapatkan buku yang menambahkan buku ke Perpustakaan Professor Euler.")
        map.put(103048,"Buka folder %1\$s")
        map.put(103049,"Hapus folder")
        map.put(103050,"Semua isinya dipindahkan naik ke %1\$s. Tidak ada PDF yang dihapus.")
        map.put(103051,"Folder ini kosong. Tidak ada yang dihapus.")
        map.put(103052,"Hapus folder \u201c%1\$s\u201d?")
        // "Pilih file" and "Seluruh folder" here must match the labels under 103060 and 103087.
        map.put(103053,"Ganti nama folder")
        map.put(103054,"Folder di Perpustakaan Professor Euler tetap berada di dalamnya, bersama bukunya.")
        map.put(103055,"Jangan sinkronkan isi folder")
        // This text is the same as 103058, but the two are separate keys, so editing one leaves
        // the other unchanged. The same applies to 103156/103240, 103178/103201, 103231/103284 and
        // 103233/103285.
        map.put(103056,"Sinkronkan isi folder")
        map.put(103057,"tingkat teratas koleksi")
        map.put(103058,"Impor")
        map.put(103059,"PDF, bundel, video dan rekaman audio, file Markdown, atau satu folder utuh")
        // The extension .mcbundle is a file suffix, not a word to translate. It must stay literal
        // here and in 103086.
        map.put(103060,"Pilih file")
        // %1$d and %2$d are integer conversions. A Formatter given a String for %d throws
        // IllegalFormatConversionException rather than printing the text. For example, the
        // arguments 3 and 12 give "Mengimpor 3 dari 12".
        map.put(103061,"Pilih file membuka daftar file: perangkat ini, Google Drive, dan penyimpanan Anda yang lain. PDF, bundel, video, dan rekaman audio semuanya diterima. Seluruh folder menyerahkan folder di perangkat ini atau di Google Drive, dan folder di dalamnya tetap dipertahankan.")
        map.put(103062,"Impor folder")
        map.put(103063,"Tambah folder lain")
        map.put(103064,"Impor")
        map.put(103065,"Folder diimpor")
        map.put(103066,"Ditemukan %1\$s di %2\$s (%3\$s). Semuanya disalin ke koleksi Anda sebagai folder dengan nama ini, dengan folder di bawahnya tetap dipertahankan.")
        // The number is the file limit itself, so the argument must be an integer. The same holds
        // for 103123 (minimum characters), 103133 (%2$d, folder depth) and 103207 (%2$d,
        // megabytes).
        map.put(103067,"PDF dan bundel disalin secara lokal; tidak ada yang diunggah.")
        map.put(103068,"Tidak ada PDF atau bundel (.mcbundle) di folder ini.")
        map.put(103069,"Mengimpor %1\$d dari %2\$d")
        map.put(103070,"Mencari PDF dan bundel\u2026")
        map.put(103071,"Hentikan")
        map.put(103072,"Impor dihentikan")
        map.put(103073,"Berhenti setelah file ini\u2026")
        map.put(103074,"Impor folder \u201c%1\$s\u201d?")
        map.put(103075,"Impor folder mengambil paling banyak %1\$d file; sisanya tidak disertakan.")
        map.put(103076,"Mengimpor folder")
        map.put(103077,"Ditemukan %1\$s di %2\$s (%3\$s). Setiap folder disalin ke koleksi Anda dengan namanya sendiri, dengan folder di bawahnya tetap dipertahankan.")
        map.put(103078,"Impor %1\$d folder?")
        map.put(103079,"Pertahankan buku yang ada")
        map.put(103080,"Untuk setiap buku yang sudah ada di koleksi, Anda memilih Lewati atau Ganti sebelum buku berikutnya.")
        map.put(103081,"Buku yang sudah ada di koleksi dibiarkan apa adanya. Anda tidak ditanya, dan tidak ada yang diganti.")
        map.put(103082,"Ganti")
        map.put(103083,"\u201c%1\$s\u201d sudah ada di koleksi Anda sebagai \u201c%2\$s\u201d. Ganti akan menghapus buku itu beserta catatan, bingkai, dan pekerjaan yang tersimpan di dalamnya, lalu mengimpor salinan ini.")
        map.put(103084,"Sudah ada di koleksi Anda")
        map.put(103085,"Lewati")
        map.put(103086,"Pilih PDF, .mcbundle, video atau rekaman audio, file Markdown, atau folder.")
        map.put(103087,"Seluruh folder")
        map.put(103088,"Dokumen yang diimpor")
        map.put(103089,"Folder yang diimpor")
        map.put(103090,"Rekaman yang diimpor")
        map.put(103091,"Menambahkan buku bawaan aplikasi: %1\$d dari %2\$d")
        map.put(103092,"Buku bawaan aplikasi tidak dapat dikembalikan.")
        map.put(103093,"Semua buku bawaan aplikasi sudah ada di Buku saya.")
        map.put(103094,"Pulihkan buku bawaan")
        map.put(103095,"Terakhir dibaca: halaman %1\$d")
        map.put(103096,"Lanjutkan pada %1\$s")
        map.put(103097,"Cadangan berisi folder terkunci Anda tanpa kunci. Masukkan sandi untuk membuatnya.")
        map.put(103098,"Cadangkan folder terkunci")
        map.put(103099,"Gunakan sidik jari atau wajah")
        map.put(103100,"Masukkan sandi folder terkunci Anda.")
        map.put(103101,"Kunci folder \u201c%1\$s\u201d")
        map.put(103102,"Kembali ke Buku saya")
        map.put(103103,"Ini ada di folder terkunci")
        map.put(103104,"File ini sudah ada di folder terkunci.")
        map.put(103105,"Kunci tidak dapat disimpan.")
        map.put(103106,"Kunci folder")
        map.put(103107,"Sembunyikan sandi")
        map.put(103108,"Terkunci")
        map.put(103109,"Kedua sandi tidak sama.")
        map.put(103110,"Sandi ini membuka setiap folder yang Anda kunci di profil ini, di semua perangkat Anda. Ketik dua kali. Jika Anda lupa, tidak ada yang bisa membuka folder ini lagi, termasuk Anda.")
        map.put(103111,"Sandi untuk folder terkunci")
        map.put(103112,"Kunci menyembunyikan folder di Professor Euler. Filenya sendiri tetap tidak terenkripsi di perangkat.")
        map.put(103113,"Kunci sekarang")
        map.put(103114,"Satu sandi membuka semua folder terkunci di profil ini.")
        map.put(103115,"Buka folder terkunci")
        map.put(103116,"Sandi")
        map.put(103117,"Ulangi sandi")
        map.put(103118,"Folder itu terkunci. Buka folder terkunci terlebih dahulu.")
        map.put(103119,"Hapus kunci")
        map.put(103120,"Isinya akan terlihat lagi tanpa sandi, di semua perangkat Anda.")
        map.put(103121,"Hapus kunci folder \u201c%1\$s\u201d")
        map.put(103122,"Tampilkan sandi")
        map.put(103123,"Minimal %1\$d karakter.")
        map.put(103124,"Buka kunci")
        map.put(103125,"Folder terkunci tidak dapat dibaca. Perbarui Professor Euler di perangkat ini.")
        map.put(103126,"Terlalu banyak percobaan yang salah. Coba lagi pukul %1\$s.")
        map.put(103127,"Sandi itu salah.")
        map.put(103128,"Tindakan lain untuk %1\$s")
        map.put(103129,"PDF tidak dapat dipindahkan.")
        map.put(103130,"Pindahkan ke sini")
        map.put(103131,"Belum ada folder di sini. Buat dengan \u201cFolder baru\u201d.")
        map.put(103132,"Tidak dipindahkan: %1\$s")
        // The first argument is a folder name and the second is an integer depth. Both arguments
        // are required even though only the name appears in quotes.
        map.put(103133,"\u201c%1\$s\u201d dan isinya akan berada lebih dalam dari %2\$d tingkat folder.")
        map.put(103134,"Folder tidak dapat dimasukkan ke dalam dirinya sendiri atau ke folder di dalamnya.")
        map.put(103135,"\u201c%1\$s\u201d sudah memiliki folder bernama \u201c%2\$s\u201d.")
        map.put(103136,"Pindahkan ke folder")
        map.put(103137,"Pindahkan ke folder\u2026")
        map.put(103138,"Baru")
        map.put(103139,"Buku catatan perhitungan baru")
        map.put(103140,"Kalkulator, dengan perhitungannya disimpan di sini")
        map.put(103141,"Kanvas baru")
        map.put(103142,"Lembar bebas untuk ditulisi")
        map.put(103143,"Dokumen LaTeX baru")
        map.put(103144,"Dokumen yang diketik dengan rumus")
        map.put(103145,"Catatan Markdown baru")
        map.put(103146,"Teks dengan judul, daftar, dan rumus")
        map.put(103147,"Catatan tidak dapat dibuat.")
        map.put(103148,"Tidak disinkronkan")
        map.put(103149,"Buku catatan perhitungan")
        map.put(103150,"Catatan kanvas")
        map.put(103151,"Catatan LaTeX")
        map.put(103152,"Catatan Markdown")
        map.put(103153,"Buka")
        map.put(103154,"Halaman %1\$d dari %2\$d")
        map.put(103155,"Dilindungi sandi")
        map.put(103156,"Hapus")
        map.put(103157,"\u201c%1\$s\u201d dan semua coretan yang Anda buat di dalamnya akan dihapus dari aplikasi ini. PDF yang Anda impor tetap utuh di file Anda sendiri.")
        map.put(103158,"Dokumen itu tidak dapat dihapus.")
        map.put(103159,"Hapus dari koleksi")
        map.put(103160,"\u201c%1\$s\u201d dihapus dari aplikasi ini, beserta semua penanda waktu dan catatannya. Rekaman yang Anda impor tetap utuh di file Anda sendiri.")
        map.put(103161,"\u201c%1\$s\u201d dan semua yang Anda tulis di dalamnya akan dihapus dari aplikasi ini, dan jika sinkronisasi Google Drive aktif, juga dari perangkat Anda yang lain. Ekspor terlebih dahulu jika Anda ingin menyimpan salinannya.")
        map.put(103162,"\u201c%1\$s\u201d dan semua yang Anda tulis di dalamnya akan dihapus dari aplikasi ini. Ekspor terlebih dahulu jika Anda ingin menyimpan salinannya.")
        map.put(103163,"Hapus dokumen ini?")
        map.put(103164,"Ganti nama")
        map.put(103165,"Nama ini hanya digunakan di koleksi Anda di perangkat ini. PDF-nya sendiri tidak diubah.")
        map.put(103166,"Dokumen itu tidak dapat diganti namanya.")
        map.put(103167,"Nama dokumen")
        map.put(103168,"Ganti nama %1\$s")
        map.put(103169,"Simpan nama")
        map.put(103170,"Ganti nama dokumen")
        map.put(103171,"Tidak ada buku yang cocok dengan pencarian Anda.")
        map.put(103172,"Cari di semua buku saya")
        map.put(103173,"Ukuran tidak diketahui")
        map.put(103174,"Urutkan")
        map.put(103175,"Kustom")
        map.put(103176,"Terbaru")
        map.put(103177,"Ukuran")
        map.put(103178,"Judul")
        map.put(103179,"Detail dokumen ini tidak dapat dihapus dari perangkat ini.")
        map.put(103180,"Coretan pada dokumen ini tidak dapat dihapus dari perangkat ini.")
        map.put(103181,"Salinan rekaman tidak dapat dihapus dari perangkat ini.")
        map.put(103182,"PDF dokumen ini tidak dapat dihapus dari perangkat ini.")
        map.put(103183,"Koleksi dokumen Anda tidak dapat dibuka di perangkat ini.")
        map.put(103184,"Koleksi dokumen Anda: %1\$s")
        map.put(103185,"Koleksi dokumen Anda disimpan oleh versi aplikasi yang lebih baru. Perbarui aplikasi untuk membukanya.")
        map.put(103186,"Posisi baca Anda tidak dapat disimpan di perangkat ini.")
        map.put(103187,"Posisi baca Anda: %1\$s")
        map.put(103188,"Jangan sinkronkan")
        map.put(103189,"Sinkronkan dengan Google Drive")
        map.put(103190,"Koleksi")
        map.put(103191,"Tidak ada yang dihapus. File yang Anda impor masih ada di perangkat ini.")
        map.put(103192,"Dokumen Anda tidak dapat dibuka")
        map.put(103193,"Video \u00b7 %1\$s")
        map.put(103194,"Edit")
        // Here both dollar signs are escaped so the text shows the literal Markdown math
        // delimiters around x^2. Removing either backslash turns "$x" into a template reference.
        map.put(103195,"Tulis dalam Markdown: # Judul, **tebal**, - butir daftar, \$x^2\$ untuk rumus")
        map.put(103196,"Belum ada yang ditulis di catatan ini.")
        map.put(103197,"Ekspor .md")
        map.put(103198,"Catatan disimpan sebagai file Markdown di tempat yang Anda pilih.")
        map.put(103199,"Tebal")
        map.put(103200,"Kode")
        map.put(103201,"Judul")
        map.put(103202,"Miring")
        map.put(103203,"Daftar")
        map.put(103204,"Rumus")
        map.put(103205,"\u201c%1\$s\u201d bukan file teks, jadi tidak dapat menjadi catatan Markdown.")
        map.put(103206,"\u201c%1\$s\u201d sudah ada di folder ini sebagai \u201c%2\$s\u201d, dengan teks yang berbeda. Ganti akan memasukkan teks file ini ke catatan tersebut; isi catatan saat ini akan hilang.")
        map.put(103207,"\u201c%1\$s\u201d lebih besar dari %2\$d MB, melebihi kapasitas catatan Markdown.")
        map.put(103208,"Teks yang sudah ditata muncul di sini saat Anda menulis.")
        map.put(103209,"Baca")
        map.put(103210,"Teks lebih besar")
        map.put(103211,"Teks lebih kecil")
        map.put(103212,"Teks catatan ini tidak dapat dibaca. Pengeditan dijeda agar tidak tertimpa.")
        map.put(103213,"Tambah penanda waktu")
        map.put(103214,"Mundur 10 detik")
        map.put(103215,"Rekaman ini tidak dapat diputar di perangkat ini: %1\$s")
        map.put(103216,"Keluar dari layar penuh")
        map.put(103217,"Rekaman tidak ada di perangkat ini: cadangan tidak menyertakan rekaman. Penanda waktu dan catatannya semuanya ada di sini. Impor file yang sama lagi dan semuanya dapat diputar kembali.")
        map.put(103218,"Impor rekaman lagi")
        map.put(103219,"Maju 10 detik")
        // "Tambah penanda waktu" must match 103213. 103249 depends on the same label.
        map.put(103220,"Layar penuh")
        map.put(103221,"Rekaman disalin ke Professor Euler dan tetap berada di perangkat ini, sehingga dapat diputar tanpa koneksi. Kuliah yang panjang butuh waktu sebentar.")
        map.put(103222,"Menambahkan rekaman")
        map.put(103223,"Penanda waktu rekaman ini tidak dapat dibaca. Semuanya dibiarkan apa adanya; tidak ada yang tertimpa.")
        map.put(103224,"Rekaman ini sudah tidak ada di koleksi Anda.")
        map.put(103225,"Penanda waktu berikutnya")
        map.put(103226,"%1\$s \u00b7 %2\$s")
        map.put(103227,"Pilih penanda waktu di sebelah kiri untuk membuka catatannya.")
        map.put(103228,"Ketuk Tambah penanda waktu saat rekaman diputar: momen itu disimpan, dan catatannya terbuka di sini, berupa kanvas atau lembar LaTeX.")
        map.put(103229,"Rekaman video atau audio beserta catatannya tetap tegak, rekaman di atas dan catatan di bawah; layar penuh memutar video ke posisi miring. Nonaktifkan agar layar mengikuti cara Anda memegang perangkat.")
        map.put(103230,"Putar layar untuk rekaman")
        map.put(103231,"Jeda")
        map.put(103232,"Jeda saat saya menambah penanda waktu")
        map.put(103233,"Putar")
        map.put(103234,"Posisi dalam rekaman")
        map.put(103235,"Penanda waktu sebelumnya")
        map.put(103236,"File itu adalah rekaman yang berbeda. Rekaman itu ada di Buku saya sebagai \u201c%1\$s\u201d.")
        map.put(103237,"Ganti nama rekaman ini\u2026")
        map.put(103238,"Nama ini hanya digunakan di koleksi Anda. Rekamannya sendiri tidak diubah.")
        map.put(103239,"Kecepatan putar %1\$s")
        map.put(103240,"Hapus")
        map.put(103241,"Catatannya ikut dihapus, baik kanvas maupun lembar LaTeX. Rekamannya tidak diubah.")
        map.put(103242,"Hapus penanda waktu pada %1\$s?")
        map.put(103243,"Lainnya untuk %1\$s")
        map.put(103244,"Pindahkan ke momen saat ini")
        map.put(103245,"Ganti nama")
        map.put(103246,"Nama")
        map.put(103247,"Beri nama penanda waktu pada %1\$s")
        map.put(103248,"Catatan pada %1\$s")
        map.put(103249,"Belum ada penanda waktu. Ketuk Tambah penanda waktu saat rekaman diputar untuk menyimpan catatan pada momen itu; mengetuknya di sini akan kembali ke momen tersebut.")
        map.put(103250,"Tambahkan")
        map.put(103251,"Tambahkan ke playlist\u2026")
        map.put(103252,"Tambahkan ke playlist")
        map.put(103253,"Tambahkan ke antrean")
        map.put(103254,"Artis")
        // This quotes the setting title under 103257 and the path "Setelan > Membaca & fokus". Any
        // rename of those labels must also be made here.
        map.put(103255,"Kembali")
        map.put(103256,"Nonaktif: musik diputar selama Professor Euler tampil di layar. Musik dijeda saat Anda keluar dari aplikasi atau layar mati, dan berlanjut saat Anda kembali. Aktif: musik tetap diputar saat layar mati dan di aplikasi lain, dengan kontrolnya di notifikasi dan di layar kunci.")
        map.put(103257,"Tetap putar musik di latar belakang")
        map.put(103258,"Kosongkan antrean")
        map.put(103259,"Tutup pemutar")
        map.put(103260,"Buat")
        // "Pilih file" and "Seluruh folder" match 103271 and 103272, the music-import labels. They
        // are separate keys from the book-import labels with the same wording.
        map.put(103261,"Seret untuk mengubah urutan")
        map.put(103262,"Edit judul dan artis")
        map.put(103263,"Impor lagu dari perangkat ini, Google Drive, atau seluruh folder. Lagu disalin ke aplikasi dan tetap berada di perangkat ini; lagu dikirim ke Google Drive hanya jika Sinkronkan juga rekaman dan musik aktif. Musik tetap diputar saat Anda membaca dan menulis; agar tetap diputar juga di aplikasi lain, dengan kontrolnya di notifikasi dan di layar kunci, aktifkan Tetap putar musik di latar belakang di Setelan > Membaca & fokus.")
        map.put(103264,"Belum ada musik")
        map.put(103265,"File ini berisi gambar. Tambahkan saja ke Buku saya sebagai rekaman.")
        map.put(103266,"File ini tidak dapat dibaca sebagai musik.")
        map.put(103267,"Folder yang diimpor")
        map.put(103268,"Impor")
        map.put(103269,"Dengan Pilih file, Anda memilih lagu dari perangkat ini, Google Drive, atau penyimpanan Anda yang lain. Seluruh folder mengambil semua lagu dalam sebuah folder beserta folder di dalamnya. Lagu disalin ke aplikasi dan tetap berada di perangkat ini.")
        map.put(103270,"Lagu ini tidak dapat ditambahkan.")
        map.put(103271,"Pilih file")
        map.put(103272,"Seluruh folder")
        map.put(103273,"Buat playlist dari seluruh folder")
        map.put(103274,"Tidak ada lagu yang ditemukan.")
        map.put(103275,"Impor dihentikan.")
        map.put(103276,"Lagu %1\$d dari %2\$d")
        map.put(103277,"Menambahkan lagu")
        map.put(103278,"Koleksi musik ini disimpan oleh versi aplikasi yang lebih baru. Perbarui aplikasi untuk membukanya.")
        map.put(103279,"Koleksi musik tidak dapat dibaca. Tidak ada yang diubah; coba lagi.")
        map.put(103280,"Playlist baru")
        map.put(103281,"Berikutnya")
        map.put(103282,"Tidak ada lagu yang cocok dengan pencarian.")
        map.put(103283,"Sedang diputar")
        map.put(103284,"Jeda")
        // This references "Tambah lagu" (103288). 103298 references "Playlist baru" (103280) in
        // the same way.
        map.put(103285,"Putar")
        map.put(103286,"Putar %1\$s")
        map.put(103287,"Putar berikutnya")
        map.put(103288,"Tambah lagu")
        // The argument is an integer, so a playlist default name is built as, for example,
        // "Playlist 2" from the value 2.
        map.put(103289,"Playlist %1\$d")
        map.put(103290,"Hapus playlist")
        map.put(103291,"Playlist dihapus; lagu-lagunya tetap ada di Musik.")
        map.put(103292,"Hapus \u201c%1\$s\u201d?")
        map.put(103293,"Playlist ini kosong. Ketuk Tambah lagu, atau tambahkan dari menu sebuah lagu di daftar Lagu.")
        map.put(103294,"Playlist ini sudah berisi semua lagu.")
        map.put(103295,"Nama playlist")
        map.put(103296,"Ganti nama playlist")
        map.put(103297,"Playlist")
        map.put(103298,"Belum ada playlist. Ketuk Playlist baru, atau impor seluruh folder sebagai playlist.")
        map.put(103299,"Sebelumnya")
        map.put(103300,"Antrean kosong. Pilih lagu atau playlist untuk diputar.")
        map.put(103301,"Hapus dari Musik")
    }

    /**
     * Each call adds one entry per id and never clears the map. A repeated key would replace the
     * earlier text, but the ids in this block run from 103302 to 103601 with no repeats. The same
     * text can appear under several ids, and each id is looked up on its own.
     */
    private fun s11(m: HashMap<Int, String>) {
        m.put(103302, "Salinan di aplikasi dihapus dan lagu ini dikeluarkan dari semua playlist. File asli di luar aplikasi tetap utuh.")
        m.put(103303, "Hapus dari playlist")
        m.put(103304, "Hapus dari antrean")
        // In a Kotlin string, "\$" is a literal dollar sign, so the formatter receives "%1$s".
        // Without the backslash, "$s" would be read as a string template for a variable named s.
        // The curly quotes are part of the visible text.
        m.put(103305, "Hapus “%1\$s”?")
        m.put(103306, "Ulangi semua")
        m.put(103307, "Pengulangan nonaktif")
        m.put(103308, "Ulangi satu lagu")
        m.put(103309, "Simpan")
        m.put(103310, "Perubahan tidak dapat disimpan, jadi tidak ada yang diubah.")
        m.put(103311, "Cari lagu dan playlist")
        m.put(103312, "Acak")
        m.put(103313, "Mode acak nonaktif")
        m.put(103314, "Mode acak aktif")
        // The single %1$s argument names the item whose extra actions are offered.
        m.put(103315, "Tindakan lainnya untuk %1\$s")
        m.put(103316, "Lagu")
        m.put(103317, "Urutkan")
        m.put(103318, "Artis")
        m.put(103319, "Terakhir ditambahkan")
        m.put(103320, "Judul")
        m.put(103321, "Hentikan")
        // This id holds the same word as 103320, but the two are separate entries. Editing one
        // leaves the other unchanged.
        m.put(103322, "Judul")
        m.put(103323, "Selanjutnya")
        m.put(103324, "Tambah konteks")
        m.put(103325, "Sesuaikan bingkai")
        m.put(103326, "Ciutkan navigator")
        m.put(103327, "Tambah bagian di halaman lain")
        m.put(103328, "Hapus bagian ini")
        m.put(103329, "Hapus seluruh latihan")
        m.put(103330, "Belum ada yang dibingkai. Gunakan Bingkai untuk menandai latihan, pertanyaan, atau bookmark.")
        m.put(103331, "Belum ada yang seperti ini.")
        m.put(103332, "Tidak ada yang perlu diulang di sini: semua latihan yang Anda periksa sudah terpecahkan.")
        m.put(103333, "Tidak ada latihan di subbab ini atau bagian-bagian di bawahnya.")
        m.put(103334, "Luaskan navigator")
        m.put(103335, "Semua %1\$d")
        // In 103335 to 103339, %1$d is an integer count shown after the filter label. For example,
        // 12 gives "Latihan 12".
        m.put(103336, "Bookmark %1\$d")
        m.put(103337, "Latihan %1\$d")
        m.put(103338, "Pertanyaan %1\$d")
        m.put(103339, "Perlu diulang %1\$d")
        m.put(103340, "Ada konteks")
        m.put(103341, "Bingkai baru")
        m.put(103342, "Halaman %1\$d")
        // This takes two integers in order, earned and then possible. For example, 2 and 3 give "2
        // dari 3 poin".
        m.put(103343, "%1\$d dari %2\$d poin")
        m.put(103344, "Navigator")
        m.put(103345, "Daftar isi")
        m.put(103346, "Bingkai")
        m.put(103347, "Setiap kanvas baru dimulai dengan kertas ini: catatan Anda sendiri, lembar latihan atau bingkai di bawah PDF, dan catatan penanda waktu di bawah rekaman. Setiap lembar menyimpan kertasnya sendiri; Alat > Ukuran kertas mengubah satu lembar.")
        // Both sizes are taken as strings (%s), so the caller chooses the decimal format for the
        // millimetres. 103384 takes them as integers (%d) instead.
        m.put(103348, "Lebar layar ini · %1\$s × %2\$s mm")
        m.put(103349, "Kertas untuk lembar baru")
        m.put(103350, "Tentang catatan ini")
        // The printable width on A4 is 210 mm minus 5 mm on each side, which gives the 200 mm
        // stated here. The 5 mm margin matches 103377 and 103347.
        m.put(103351, "Lembar bebas dengan semua alat tulis lembar latihan dan tanpa buku di baliknya, untuk pekerjaan rumah atau untuk bekerja dengan buku cetak di samping Anda.\n\nKertasnya berukuran asli dan tidak dapat di-zoom: persegi 5 mm berukuran 5 mm di layar dan di halaman cetak, dan halamannya adalah kertas dikurangi 5 mm di setiap sisi (catatan baru dimulai dengan kertas yang dipilih di Setelan > Membaca & fokus: sampai Anda memilih yang lain, A5 jika layarnya cukup lebar, jika tidak kertas selebar layar, dan A4 di komputer; A4, B5, A5, dan ukuran Anda sendiri ada di menu dan di Alat > Ukuran kertas). Layar melaporkan kerapatannya sedikit keliru, jadi periksa sekali dengan penggaris di Periksa ukuran asli.\n\nLembar adalah kertas dikurangi 5 mm di setiap sisi dan berlanjut ke bawah tanpa batas; garis putus-putus menunjukkan tempat halaman berakhir. Printer tidak dapat mencetak di beberapa milimeter terluar, jadi lembar menyisakan 5 mm kosong di kedua sisi: lebarnya 200 mm pada A4, dan tidak ada yang pernah terpotong. Cetak dengan Ukuran sebenarnya (100 persen), bukan Sesuaikan dengan halaman, untuk mempertahankan ukuran asli; halaman B5 atau A5 kemudian berada di atas A4 dengan ruang putih di sekelilingnya, dan dua halaman A5 muat di satu lembar A4. Di layar yang lebih sempit dari halaman, geser halaman ke samping dengan dua jari. Ekspor PDF menghasilkan halaman vektor yang tajam dengan 10 mm kosong di atas dan bawah untuk footer, dan pergantian halaman terjadi di antara baris tulisan jika memungkinkan.\n\nLayar berikutnya memungkinkan Anda memilih tempat menyimpan PDF: perangkat ini atau drive cloud seperti Google Drive.")
        m.put(103352, "Catatan kanvas")
        m.put(103353, "Dokumen yang diketik: tulis LaTeX di panel bawah dan lihat hasil tata letaknya di atas. Ini adalah mode LaTeX dari latihan — teks, rumus, dan gambar — bukan kompiler LaTeX lengkap.\n\nEkspor PDF membuka dialog cetak. Pilih “Simpan sebagai PDF” dan tentukan tempatnya, termasuk drive cloud Anda. Teks tetap teks asli dan rumus tetap tajam.")
        m.put(103354, "Catatan LaTeX")
        // The escaped dollar signs around x^2 stay literal in Kotlin. A java.util.Formatter would
        // also leave them alone, because only % starts a format specifier.
        m.put(103355, "Teks yang ditulis dalam Markdown: # untuk judul, **tebal**, *miring*, - untuk daftar, tabel, `kode`, dan rumus di antara tanda dolar (\$x^2\$, atau \$\$…\$\$ pada barisnya sendiri). Catatan terbuka untuk dibaca; Edit menampilkan teksnya, dan di layar lebar hasilnya tampil di sampingnya saat Anda menulis.\n\nFile .md dari komputer Anda menjadi catatan seperti ini melalui Impor atau “Buka dengan”, begitu juga satu folder penuh berisi file seperti itu. Aplikasi menyimpan salinannya sendiri dan tidak pernah mengubah file Anda. Jika file yang sama diimpor lagi ke folder yang sama, aplikasi menawarkan untuk mengganti teks catatan dengan versi yang lebih baru. Tautan ditampilkan sebagai teksnya dan tidak ada yang dimuat dari internet, jadi gambar dari web atau yang berada di samping file tidak muncul.\n\nEkspor .md menyimpan teks sebagai file Markdown di tempat yang Anda pilih, termasuk drive cloud Anda. Simpan sebagai PDF, di menu Lainnya, mencetak teks yang sudah ditata melalui dialog cetak. Jika sinkronisasi Google Drive aktif, catatan Markdown dikirim ke perangkat Anda yang lain, sama seperti buku Anda.")
        m.put(103356, "Catatan Markdown")
        m.put(103357, "Perhitungan")
        // The same label appears under 103352, 103358 and 103370. In the same way, "Catatan LaTeX"
        // and "Catatan Markdown" each appear under three ids, and each id is a separate entry.
        m.put(103358, "Catatan kanvas")
        m.put(103359, "Catatan LaTeX")
        m.put(103360, "Catatan Markdown")
        // %1$s is the base file name. For example, "Catatan" becomes "Catatan.pdf".
        m.put(103361, "%1\$s.pdf")
        m.put(103362, "Layar berikutnya adalah dialog cetak perangkat Anda. Pilih “Simpan sebagai PDF” sebagai printer, lalu pilih tempat menyimpan file, misalnya drive cloud Anda. PDF mempertahankan teks asli dan rumus yang tajam.")
        m.put(103363, "Lanjutkan")
        m.put(103364, "Ketik sesuatu di editor LaTeX terlebih dahulu.")
        m.put(103365, "Simpan sebagai PDF")
        m.put(103366, "Pratinjau belum siap. Coba lagi sebentar lagi.")
        m.put(103367, "Menyimpan catatan LaTeX sebagai PDF tersedia di aplikasi Android.")
        m.put(103368, "Ekspor PDF")
        // "%%" turns into one literal percent sign when the string is formatted, so this shows
        // "100%". A single % followed by a space would not be a valid format specifier.
        m.put(103369, "Untuk mencetak dalam ukuran asli, pilih Ukuran sebenarnya atau 100%% di dialog cetak, bukan Sesuaikan dengan halaman.")
        m.put(103370, "Catatan kanvas")
        m.put(103371, "Catatan LaTeX")
        m.put(103372, "Catatan Markdown")
        m.put(103373, "Catatan ini sudah tidak ada di koleksi Anda.")
        m.put(103374, "Nomor halaman di footer")
        m.put(103375, "Ukuran kustom…")
        // This takes both dimensions as strings (%s), unlike 103384, which takes integers (%d).
        m.put(103376, "Kustom · %1\$s × %2\$s mm…")
        m.put(103377, "Atur lebar dan tinggi halaman dalam milimeter. Lembar 5 mm lebih sempit di setiap sisi daripada halaman, sehingga setiap printer dapat mencetak seluruhnya.")
        m.put(103378, "Tinggi (mm)")
        // This takes four integers in order: minimum width, maximum width, minimum height, maximum
        // height. For example, 50, 400, 50 and 600 give "Lebar 50–400 mm, tinggi 50–600 mm".
        m.put(103379, "Lebar %1\$d–%2\$d mm, tinggi %3\$d–%4\$d mm.")
        m.put(103380, "Ukuran kertas kustom")
        m.put(103381, "Gunakan ukuran ini")
        m.put(103382, "Lebar (mm)")
        m.put(103383, "Ukuran kertas")
        // %1$s is the paper name and the two %d values are whole millimetres. For example, "A4",
        // 210 and 297 give "A4 · 210 × 297 mm".
        m.put(103384, "%1\$s · %2\$d × %3\$d mm")
        m.put(103385, "Apakah persegi 5 mm berukuran 5 mm di layar Anda? Periksa sekali dengan penggaris atau kartu kredit.")
        m.put(103386, "Periksa ukuran")
        m.put(103387, "Periksa ukuran asli…")
        m.put(103388, "Ganti nama catatan ini…")
        m.put(103389, "Nama ini hanya digunakan di koleksi Anda. Tidak ada tulisan Anda yang diubah.")
        m.put(103390, "Bagian-bagian latihan %1\$s")
        m.put(103391, "Paskan")
        m.put(103392, "Setel ulang zoom PDF agar pas dengan lebar")
        m.put(103393, "Kembali ke lembar")
        m.put(103394, "Tampilkan latihan di seluruh layar")
        m.put(103395, "Latihan atau lembar, satu per satu")
        m.put(103396, "Tentang %1\$s")
        m.put(103397, "Bookmark")
        m.put(103398, "Konteks")
        m.put(103399, "Latihan")
        m.put(103400, "Menandai suatu tempat (definisi, teorema, contoh) dengan lembar untuk catatan Anda sendiri. Tidak pernah diperiksa.")
        m.put(103401, "Instruksi atau pertanyaan yang tercetak jauh dari soalnya. Konteks milik latihan yang dipilih dan dikirim ke Euler pada setiap pemeriksaan. Pilih latihan terlebih dahulu; latihan dari sebuah buku sudah dilengkapi konteksnya.")
        m.put(103402, "Sesuatu untuk diselesaikan. Latihan mendapat lembarnya sendiri dan Euler memeriksa pekerjaan Anda: 0 sampai 3 beserta umpan balik.")
        m.put(103403, "Latihan dengan (a), (b), (c). Bingkai seluruhnya; setiap bagian mendapat lembar dan pemeriksaannya sendiri: 1.1, 1.2, 1.3.")
        m.put(103404, "Sesuatu yang ingin Anda tanyakan kepada Euler. Euler melihat bingkai dan halamannya.")
        m.put(103405, "Pilih latihan atau salah satu bagiannya, lalu gambar bingkai di sekeliling solusi tercetaknya, di halaman mana pun. Solusi itu hanya milik latihan atau bagian tersebut. Tambahkan hingga delapan area untuk jawaban yang berlanjut di tempat lain. Periksa memakainya sebagai acuan; Tanya Euler tidak pernah menerimanya. Solusi yang disertakan bundel dikunci. Simbol kunci di antara panel menampilkan solusi hanya setelah peringatan.")
        m.put(103406, "Selengkapnya tentang bingkai")
        m.put(103407, "Bagian")
        m.put(103408, "Pertanyaan")
        m.put(103409, "Solusi")
        m.put(103410, "Bingkai baru")
        m.put(103411, "Aktif")
        m.put(103412, "Tambah profil")
        m.put(103413, "Profil baru dimulai kosong dan langsung dipakai. Profil Anda saat ini tetap seperti semula.")
        m.put(103414, "Profil baru")
        m.put(103415, "Profil %1\$s. Membuka setelan profil.")
        m.put(103416, "Warna avatar")
        m.put(103417, "Buat profil")
        m.put(103418, "Profil %1\$s dibuat dan sedang dipakai.")
        m.put(103419, "Pelajar 1")
        m.put(103420, "Hapus %1\$s")
        m.put(103421, "Ini menghapus secara permanen dokumen profil ini, semua yang Anda tulis atau gambar di dalamnya, pemeriksaan dan percakapan yang tersimpan, serta statistiknya dari perangkat ini.")
        m.put(103422, "Hapus")
        m.put(103423, "Profil lain tidak tersentuh. Cadangan yang Anda simpan di tempat lain tetap di tempatnya. Tindakan ini tidak dapat diurungkan.")
        m.put(103424, "Anda akan dialihkan ke %1\$s.")
        m.put(103425, "Hapus profil “%1\$s”?")
        m.put(103426, "Profil tidak dapat diubah.")
        m.put(103427, "Profil tidak dapat diubah: %1\$s")
        m.put(103428, "Profil terakhir tidak dapat dihapus.")
        m.put(103429, "Profil memerlukan nama.")
        m.put(103430, "Profil yang tersimpan ditulis oleh versi aplikasi yang lebih baru dan dibiarkan tanpa perubahan. Perbarui aplikasi untuk mengubah profil.")
        m.put(103431, "Profil ini sudah tidak ada.")
        m.put(103432, "Profil tidak dapat disimpan. Tidak ada yang diubah.")
        m.put(103433, "Profil tidak dapat disimpan: %1\$s Tidak ada yang diubah.")
        // %1$d is the number of files that could not be deleted. The sentence reads the same for
        // any count.
        m.put(103434, "Profil telah dihapus, tetapi %1\$d filenya tidak dapat dihapus. Coba lagi di sini, atau file itu akan dihapus saat aplikasi dimulai berikutnya.")
        m.put(103435, "Profil yang tersimpan tidak dapat dibaca. Dokumen dan pekerjaan Anda dibiarkan tanpa perubahan.")
        m.put(103436, "Pekerjaan terbaru Anda belum dapat disimpan, jadi profil tidak diubah. Kosongkan sebagian penyimpanan lalu coba lagi.")
        m.put(103437, "Pekerjaan terbaru Anda belum dapat disimpan, jadi profil tidak diubah: %1\$s")
        m.put(103438, "Setiap profil menyimpan dokumen, pekerjaan, pemeriksaan tersimpan, dan statistiknya sendiri, sehingga orang yang berbagi perangkat ini tidak pernah melihat materi satu sama lain. Kunci API, setelan AI, biaya, dan tampilan dipakai bersama di perangkat ini. PDF yang Anda buka dengan atau bagikan ke Professor Euler ditambahkan ke profil yang sedang dipakai.")
        m.put(103439, "Nama")
        m.put(103440, "Misalnya Sari")
        m.put(103441, "File dari profil yang dihapus belum dapat dihapus semuanya. Ketuk Coba lagi untuk menghapusnya sekarang; aplikasi juga mencoba lagi saat dimulai.")
        m.put(103442, "Ganti nama %1\$s")
        m.put(103443, "Ganti nama profil")
        m.put(103444, "Simpan")
        m.put(103445, "Ketuk profil untuk beralih ke profil itu; Anda kembali ke koleksinya. Pekerjaan Anda di profil yang Anda tinggalkan disimpan terlebih dahulu.")
        m.put(103446, "Profil: %1\$s")
        m.put(103447, "Profil pelajar")
        m.put(103448, "Tandai area lagi")
        m.put(103449, "Tandai area")
        m.put(103450, "Tanya")
        m.put(103451, "Aplikasi AI Anda sendiri, seperti Gemini atau ChatGPT, menerima yang Anda tandai dan pertanyaan Anda, disiapkan agar jawabannya baik. Tidak perlu kunci API. Jawabannya tetap di aplikasi AI Anda; tidak ada yang disimpan di buku.")
        m.put(103452, "Pilih latihan terlebih dahulu")
        m.put(103453, "Potongan: %1\$s")
        m.put(103454, "Seret bingkai di sekeliling hal yang ingin Anda tanyakan.")
        m.put(103455, "Akhiri pertanyaan")
        m.put(103456, "Ini tidak dapat disiapkan. Coba lagi.")
        m.put(103457, "Pertanyaan untuk aplikasi AI Anda sendiri, seperti Gemini atau ChatGPT, tentang apa pun di buku: ketuk tanda tanya, tandai sebuah area, pilih hingga lima halaman utuh, atau ambil potongan latihan yang dipilih, pilih yang ingin Anda ketahui (penjelasan, langkah-langkahnya, petunjuk saja, contoh serupa, pemeriksaan pekerjaan Anda sendiri, atau pertanyaan Anda sendiri), lalu kirim. Tidak perlu kunci API, jawabannya tetap di aplikasi AI Anda, dan bingkainya hilang saat Anda mengakhiri pertanyaan: tidak ada yang disimpan di buku.")
        m.put(103458, "Tambahkan sesuatu (opsional)")
        m.put(103459, "Area di halaman %1\$d")
        m.put(103460, "Pertanyaan Anda. Kosongkan untuk bertanya di aplikasi AI Anda.")
        m.put(103461, "Halaman utuh")
        // The selected page count comes before the total. The limit of five pages mentioned in
        // 103457 is not enforced by this text.
        m.put(103462, "Halaman dipilih: %1\$d dari %2\$d. Ketuk halaman untuk menambah atau menghapusnya.")
        m.put(103463, "Halaman %1\$s")
        m.put(103464, "Sekarang kirim di aplikasi AI Anda. Jika hanya gambar yang sampai di sana, tempelkan dulu baris yang disalin (Professor Euler #…): gambar-gambar pertama berisi pertanyaan Anda.")
        m.put(103465, "Buka dulu sebuah latihan dan tulis pekerjaan Anda di lembarnya.")
        m.put(103466, "Tanya AI Anda")
        m.put(103467, "Apa yang ingin Anda ketahui?")
        m.put(103468, "Kirim juga lembar saya")
        m.put(103469, "Kirim juga solusi dari buku")
        m.put(103470, "Yang perlu saya ketahui dulu")
        m.put(103471, "Periksa pekerjaan saya")
        m.put(103472, "Contoh serupa")
        m.put(103473, "Jelaskan")
        m.put(103474, "Petunjuk saja")
        m.put(103475, "Gagasan di baliknya")
        m.put(103476, "Pertanyaan saya sendiri")
        m.put(103477, "Latihan lagi")
        m.put(103478, "Langkah demi langkah")
        m.put(103479, "Ringkasan")
        m.put(103480, "Uji saya")
        m.put(103481, "Pendekatan")
        m.put(103482, "Umum dan abstrak")
        m.put(103483, "Contoh dan gambar")
        m.put(103484, "Kedalaman")
        m.put(103485, "Mendalam")
        m.put(103486, "Singkat")
        m.put(103487, "Bahasa")
        m.put(103488, "Matematika ketat")
        m.put(103489, "Kata sehari-hari")
        m.put(103490, "Cincin menandai yang disarankan.")
        m.put(103491, "Pengaturan Anda sendiri.")
        m.put(103492, "Disarankan untuk %1\$s dan “%2\$s”.")
        m.put(103493, "Gunakan yang disarankan")
        m.put(103494, "Gaya jawaban")
        m.put(103495, "Nada")
        m.put(103496, "Menuntut")
        m.put(103497, "Lembut")
        m.put(103498, "Semua")
        m.put(103499, "Hapus coretan")
        m.put(103500, "Ini menghapus coretan dan gambar Anda di halaman ini. PDF-nya sendiri tidak diubah. Anda dapat mengurungkannya selama dokumen masih terbuka.")
        m.put(103501, "Hapus coretan Anda di halaman %1\$d?")
        m.put(103502, "Tutup pencarian")
        m.put(103503, "Daftar isi")
        m.put(103504, "Hapus coretan terpilih")
        m.put(103505, "Cari")
        m.put(103506, "Tampilkan semuanya")
        m.put(103507, "Label nomor, ikon yang dapat diketuk, dan garis tepi bingkai.")
        m.put(103508, "Pilih cara bingkai latihan, konteks, solusi, pertanyaan, dan bookmark ditampilkan. Teks PDF tercetak dan anotasi Anda tetap terlihat. Latihan tetap tersedia di navigator. Kontrol bingkai muncul kembali sementara saat membuat atau menyesuaikan bingkai. Pilihan ini berlaku untuk semua buku dan profil di perangkat ini.")
        m.put(103509, "Sembunyikan semuanya, termasuk bingkai")
        m.put(103510, "Sembunyikan semua garis tepi bingkai, label, dan ikon bingkai yang dapat diketuk.")
        m.put(103511, "Sembunyikan nomor dan tautan")
        m.put(103512, "Tampilkan hanya garis tepi bingkai, tanpa ikon bingkai yang dapat diketuk.")
        m.put(103513, "Sembunyikan nomor")
        m.put(103514, "Pertahankan ikon yang dapat diketuk dan garis tepi bingkai.")
        m.put(103515, "Bingkai di halaman baca")
        m.put(103516, "Buka")
        m.put(103517, "Buka halaman")
        m.put(103518, "Tautan ke halaman %1\$d")
        m.put(103519, "Memuat halaman %1\$d…")
        m.put(103520, "Kunci zoom")
        // This takes three integers: the result index, the number of results, and the page. For
        // example, 2, 7 and 14 give "Hasil 2 dari 7 · halaman 14".
        m.put(103521, "Hasil %1\$d dari %2\$d · halaman %3\$d")
        m.put(103522, "Berikutnya")
        m.put(103523, "Tidak ada hasil. Halaman hasil pindaian tidak memiliki teks yang dapat dicari.")
        m.put(103524, "Buka di browser")
        m.put(103525, "Buka tautan ini?")
        m.put(103526, "Halaman %1\$d")
        m.put(103527, "Halaman %1\$d tidak dapat ditampilkan.")
        m.put(103528, "Coretan di halaman %1\$d tidak dapat dibaca. Pengeditan dijeda agar tidak tertimpa.")
        // %1$d is the last page number, which closes the range. For example, 240 gives "Halaman
        // (1–240)".
        m.put(103529, "Halaman (1–%1\$d)")
        m.put(103530, "Masukkan sandinya untuk membuka. Sandi tidak disimpan.")
        m.put(103531, "Sandi")
        m.put(103532, "PDF ini dilindungi")
        m.put(103533, "Sandi itu salah.")
        m.put(103534, "Sebelumnya")
        // This takes the current page, the page count and the percent read. The word "persen" is
        // written out, so no %% is needed here.
        m.put(103535, "Halaman %1\$d dari %2\$d, %3\$d persen dibaca")
        m.put(103536, "dari %1\$d")
        m.put(103537, "Tanda halaman dan persen yang kecil di kanan atas pembaca. Pilihan ini berlaku untuk semua buku dan profil di perangkat ini.")
        m.put(103538, "Tampilkan kemajuan membaca")
        m.put(103539, "Cari di dokumen ini")
        m.put(103540, "Sembunyikan sebagian margin kiri dan kanan yang tercetak agar halaman memenuhi lebih banyak layar. Hanya tampilannya yang dipangkas: PDF, bingkai, dan catatan Anda tetap memakai seluruh halaman, jadi tidak ada yang Anda bingkai yang bergeser.")
        // "%%" formats to one percent sign after a space. For example, 8 gives "Margin kiri
        // disembunyikan: 8 %". 103543 follows the same pattern.
        m.put(103541, "Margin kiri disembunyikan: %1\$d %%")
        m.put(103542, "Tampilkan seluruh halaman")
        m.put(103543, "Margin kanan disembunyikan: %1\$d %%")
        m.put(103544, "Pangkas tepi halaman")
        m.put(103545, "Putar ponsel ke posisi mendatar agar tulisan lebih besar")
        m.put(103546, "Tanpa judul")
        m.put(103547, "Tautan web")
        m.put(103548, "Ikon buku di bilah atas mengalihkan mode baca: hanya dokumen yang ditampilkan, di seluruh jendela, dan chat Euler menggantikannya saat Anda bertanya. Fokus, dalam mode baca, juga menyembunyikan bilah atas, navigator, dan bilah sistem; Keluar dari fokus atau Kembali memunculkannya lagi. Setiap dokumen mengingat apakah terakhir kali Anda membacanya dalam mode baca.")
        m.put(103549, "Mode baca dan fokus")
        m.put(103550, "Tandai dibaca · %1\$s")
        m.put(103551, "✓ Dibaca · %1\$s")
        m.put(103552, "Kemajuan membaca")
        m.put(103553, "Tandai setiap subbab setelah Anda membacanya. Judul yang berbagi satu halaman tetap terpisah.")
        m.put(103554, "Subbab yang dibaca")
        m.put(103555, "Perlindungan tepi dan pemeriksaan ukuran asli adalah setelan untuk perangkat ini, profil mana pun yang sedang dipakai. Mode baca diingat untuk setiap dokumen, di profil pemilik dokumen tersebut.")
        m.put(103556, "Kemajuan membaca tidak dapat dibaca.")
        m.put(103557, "Kalibrasi…")
        m.put(103558, "Tempelkan kartu kredit ke layar dan sesuaikan sampai ukurannya cocok.")
        // The decimals use a comma, as is usual in Indonesian. These are the card dimensions given
        // in 103558 for matching on screen.
        m.put(103559, "Kartu kredit · 85,60 × 53,98 mm")
        m.put(103560, "Tentang ukuran asli")
        // The 3.5 mm figure follows from the stated 1/72 inch per point: 10 pt is 10/72 × 25.4 mm,
        // which is about 3.53 mm.
        m.put(103561, "Ukuran asli (%1\$s) adalah ukuran di kertas: satu poin PDF adalah 1/72 inci, jadi baris cetakan 10 pt tingginya sekitar 3,5 mm. Android melaporkan kerapatan layar, dan beberapa perangkat melaporkannya sedikit keliru; kartu itu menunjukkan selisihnya. Potongan yang lebih lebar dari panel dapat digulir ke samping. Kotak kertas dan tulisan tangan pada lembar tulis memakai skala yang sama, jadi persegi 5 mm berukuran 5 mm di layar mana pun.")
        m.put(103562, "Setel ulang")
        m.put(103563, "Atau tempelkan penggaris ke batang ini: panjangnya 100 mm, dengan tanda setiap 10 mm. Jika penggaris lebih panjang atau lebih pendek, sesuaikan sampai cocok.")
        m.put(103564, "100 mm")
        m.put(103565, "Simpan")
        // "(100 %%)" formats to "(100 %)". %1$s is the current size setting.
        m.put(103566, "Potongan menampilkan latihan sebesar ukurannya di kertas (100 %%), dan kotak kertas pada lembar tulis juga berukuran asli: persegi 5 mm berukuran 5 mm. Periksa dengan kartu kredit. Saat ini: %1\$s")
        m.put(103567, "Ukuran asli")
        m.put(103568, "Potongan")
        m.put(103569, "Tampilan potongan: tampilkan latihan yang dipilih dalam ukuran besar, bukan seluruh halaman")
        m.put(103570, "Bagian halaman ini tidak dapat ditampilkan.")
        m.put(103571, "Konteks:")
        m.put(103572, "Pertanyaan:")
        m.put(103573, "hlm. %1\$s")
        m.put(103574, "%1\$s, halaman %2\$d")
        m.put(103575, "Gulir ke kiri")
        m.put(103576, "Gulir ke kanan")
        m.put(103577, "Lebih lebar dari layar: gulir ke samping")
        m.put(103578, "Tampilkan %1\$s")
        m.put(103579, "Halaman")
        m.put(103580, "Ukuran potongan: %1\$s. Ketuk untuk mengubah.")
        m.put(103581, "Paskan lebar")
        m.put(103582, "Paskan")
        m.put(103583, "Ukuran asli…")
        m.put(103584, "Ukuran potongan")
        // The integer is followed directly by one percent sign. For example, 150 gives "150%".
        m.put(103585, "%1\$d%%")
        m.put(103586, "Kunci sesi belajar")
        m.put(103587, "Untuk fokus penuh, pilih ⋮ → Kunci sesi belajar lalu ikuti perintah penyematan aplikasi Android. Buka kunci mengembalikan navigasi normal; Simpan dan keluar akan menyimpan, membuka kunci, dan menutup aplikasi. Jika penyematan tidak dimulai, periksa Penyematan aplikasi di setelan perangkat Anda.")
        m.put(103588, "Kunci sesi belajar")
        m.put(103589, "Kunci sesi belajar")
        m.put(103590, "Sesi ini dikendalikan oleh administrator perangkat. Minta mereka untuk mengubahnya.")
        m.put(103591, "Penguncian aplikasi di perangkat ini dikendalikan oleh administratornya.")
        m.put(103592, "Buka kunci perangkat terlebih dahulu.")
        m.put(103593, "Buka Professor Euler dalam layar penuh sebelum mengunci sesi belajar.")
        m.put(103594, "Android belum melepaskan penyematan aplikasi. Lepas sematan dengan mengikuti petunjuk Android di layar, lalu coba lagi.")
        m.put(103595, "Android tidak memulai penyematan aplikasi. Periksa Penyematan aplikasi di setelan perangkat Anda.")
        m.put(103596, "Simpan dan keluar")
        m.put(103597, "Buka kunci sesi belajar")
        m.put(103598, "Tentang")
        m.put(103599, "Versi %1\$s")
        m.put(103600, "AI bisa salah. Skor adalah pendapat kedua tentang pekerjaan di gambar, bukan otoritas; tinjau penalarannya.")
        m.put(103601, "Setelan AI")
    }

    // Adds Indonesian strings keyed by message id to the given map.
    private fun s12(map: HashMap<Int, String>) {
        // Keys run from 103602 to 103901 in steps of one, and each is put only once, so no entry
        // here overwrites another. A key that is already in the passed map is replaced, because
        // HashMap.put keeps the last value. Inside these literals, "\$" escapes Kotlin's template
        // sign, so the stored text holds a literal "%1$s" for positional formatting.
        map.put(103602, "Kunci API %1\$s")
        map.put(103603, "Tampilan")
        map.put(103604, "Terapkan")
        // The argument index picks the value, not where it sits in the sentence. Moving "%1$s"
        // elsewhere in the text therefore never changes which argument fills it.
        map.put(103605, "Setelan tidak dapat diterapkan. %1\$s")
        map.put(103606, "Terapkan memeriksa koneksi dan menyimpan pilihan Anda. Tindakan ini tidak menguji model yang dipilih, tidak mengirim pekerjaan Anda, dan tidak menghasilkan jawaban AI. Kredit dan batas penggunaan diperiksa oleh penyedia saat Anda menggunakan AI.")
        map.put(103607, "Jelajahi model")
        map.put(103608, "Memeriksa koneksi…")
        map.put(103609, "Tutup setelan")
        map.put(103610, "Terhubung ke %1\$s. Setelan disimpan.")
        map.put(103611, "Menghubungkan…")
        map.put(103612, "Lanjutan")
        map.put(103613, "Sinkronisasi membawa setiap perubahan ke semua perangkat Anda, termasuk penghapusan. Cadangan adalah salinan dari saat ini, disimpan sebagai file di tempat yang Anda pilih: dokumen dari profil yang sedang dipakai dan pekerjaan Anda di dalamnya. Kunci API dan setelan tidak disertakan, begitu pula buku latihan kurikulum: pemulihan mengembalikan pekerjaan Anda dan mengunduh buku latihan itu lagi. Pemulihan menambahkan dokumen ke profil yang sedang dipakai.")
        map.put(103614, "Salinan beku untuk disimpan dengan aman")
        map.put(103615, "Saat Anda menekan Periksa, latihan yang dibingkai (sebagai gambar area tersebut dan halamannya), konteks apa pun yang Anda tandai untuknya, solusi tertautnya jika tersedia (dari bundel atau yang Anda tandai), dan lembar kerja Anda dikirim langsung ke penyedia pilihan Anda dengan kunci Anda. Saat Anda bertanya kepada Euler, yang dikirim adalah pertanyaan Anda, pesan-pesan sebelumnya dalam percakapan itu, halaman atau area yang dibingkai (beserta konteksnya, jika Anda menandainya) dan, jika dilampirkan, lembar kerja Anda; halaman di sekitarnya hanya ditambahkan jika Euler membutuhkannya. OpenRouter meneruskan permintaan ke penyedia hosting model. Ketentuan, kebijakan data, dan biaya mereka berlaku.")
        map.put(103616, "Dokumen, pekerjaan, pemeriksaan tersimpan, dan statistik disimpan terpisah untuk setiap profil pelajar. Menghapus profil hanya menghapus datanya sendiri.")
        // Both slots take strings. With "3" and "10" this gives "3 dari 10", and swapping the
        // indexes would swap the meaning.
        map.put(103617, "%1\$s dari %2\$s")
        map.put(103618, "Sinkronkan saat aplikasi dimulai")
        map.put(103619, "Opsional, dan nonaktif sampai Anda mengaktifkannya. Ini menyinkronkan profil yang sedang Anda pakai: buku yang Anda impor, catatan Anda, pekerjaan Anda di setiap buku, waktu belajar untuk buku itu, dan beberapa pilihan membaca. Salinan yang lebih baru dari setiap file menggantikan salinan yang lebih lama sepenuhnya, jadi daftar latihan yang lebih baru menggantikan seluruh daftar untuk buku itu. Penghapusan dihitung sebagai perubahan. Buku pelajaran yang sudah ada di perangkat tidak diunggah. File memakai penyimpanan di akun Google yang Anda gunakan untuk login. Profil bawaan cocok di semua perangkat. Profil yang Anda buat hanya cocok jika kedua perangkat memakai profil yang sama itu.")
        map.put(103620, "Ada file yang berubah saat menyinkronkan. Sinkronkan lagi.")
        map.put(103621, "Memeriksa yang berubah")
        map.put(103622, "Putuskan")
        map.put(103623, "Sinkronkan juga rekaman dan musik")
        map.put(103624, "Video kuliah, rekaman audio, dan pustaka musik Anda juga dikirim ke Google Drive, sehingga perangkat lain Anda dengan akun yang sama mendapatkannya. Ukurannya bisa besar: pengirimannya butuh waktu dan memakai penyimpanan Drive Anda, serta kuota data jika memakai data seluler. Jika nonaktif, catatan dan penanda waktu rekaman tetap disinkronkan, dan rekamannya sendiri tetap di setiap perangkat.")
        map.put(103625, "Sinkronisasi gagal.")
        // %d needs an integral argument. Passing a String throws IllegalFormatConversionException
        // when formatted. With 4 and 12 this gives "File: 4 dari 12".
        map.put(103626, "File: %1\$d dari %2\$d")
        map.put(103627, "Menyelesaikan")
        map.put(103628, "Sinkronisasi terakhir: %1\$s")
        // With 7 this gives "Sekitar 7 mnt lagi".
        map.put(103629, "Sekitar %1\$d mnt lagi")
        map.put(103630, "Drive mengembalikan byte yang berbeda dari yang diharapkan.")
        map.put(103631, "Ada file yang lebih baru yang tidak ditemukan di Drive.")
        map.put(103632, "Login ke Google Drive terlebih dahulu.")
        map.put(103633, "Sinkronisasi nonaktif.")
        map.put(103634, "Menyinkronkan, %1\$s selesai")
        map.put(103635, "Google Drive adalah cara untuk menjaga pekerjaan Anda tetap aman: dengan sinkronisasi aktif, profil ini ada di akun Google Anda dan di setiap perangkat tempat Anda login, sehingga perangkat yang hilang atau rusak tidak menghilangkan apa pun.")
        // With 5 and 2 this gives "Tersinkron. 5 diambil, 2 dikirim."
        map.put(103636, "Tersinkron. %1\$d diambil, %2\$d dikirim.")
        // The argument is put in front of the fixed sentence, followed by a space. With
        // "Tersinkron." this gives "Tersinkron. Rekaman dan musik menunggu Wi-Fi."
        map.put(103637, "%1\$s Rekaman dan musik menunggu Wi-Fi.")
        map.put(103638, "Login")
        map.put(103639, "Sudah login. Sinkronisasi aktif.")
        map.put(103640, "Sinkronisasi dihentikan. Sinkronisasi berikutnya melanjutkan dari situ.")
        map.put(103641, "Sinkronkan profil ini")
        map.put(103642, "Sinkronkan sekarang")
        map.put(103643, "Google Drive")
        map.put(103644, "Kurang dari satu menit lagi")
        map.put(103645, "Tersinkron.")
        map.put(103646, "Selesaikan halaman di browser. Anda dapat menutup pemberitahuan ini setelah kembali ke sini.")
        map.put(103647, "Login Google")
        map.put(103648, "Menunggu login Google")
        map.put(103649, "Rekaman dan musik hanya lewat Wi-Fi")
        map.put(103650, "Dengan data seluler, filenya menunggu dan terkirim sendiri begitu ada Wi-Fi. Semua yang lain tersinkron lewat koneksi apa pun.")
        map.put(103651, "Menyinkronkan…")
        map.put(103652, "Penyedia AI mengharuskan pengguna berusia 18 tahun ke atas dan menerapkan ketentuan, harga, dan aturan privasi mereka sendiri. Umpan balik AI bisa salah.")
        map.put(103653, "Pemeriksaan dan pertanyaan AI mengirim latihan yang dipilih dan pekerjaan Anda ke penyedia yang Anda pilih di Setelan, menggunakan kunci API Anda sendiri. Tidak ada yang dikirim sampai Anda menekan Periksa atau Kirim.")
        map.put(103654, "Saya berusia 18 tahun ke atas")
        map.put(103655, "Jangan sekarang")
        map.put(103656, "Sebelum menggunakan AI")
        map.put(103657, "Tambahkan kunci API %1\$s Anda di Setelan untuk menggunakan AI.")
        map.put(103658, "Dapatkan kunci API")
        map.put(103659, "Hitung di lembar Anda")
        map.put(103660, "Mode baca dan fokus")
        map.put(103661, "Gestur")
        map.put(103662, "Rekaman dan musik")
        map.put(103663, "Halaman dan bingkai")
        map.put(103664, "Layar")
        map.put(103665, "Sembunyikan kunci API")
        map.put(103666, "Bahasa untuk menu, tombol, pesan, dan panduan aplikasi. Isi buku dan deskripsi buku perpustakaan di halaman webnya tetap dalam bahasa Inggris.")
        map.put(103667, "Mulai ulang Professor Euler untuk melihat bahasa baru.")
        map.put(103668, "Sama seperti perangkat")
        map.put(103669, "Bahasa")
        map.put(103670, "Buka kunci dengan sidik jari atau wajah")
        map.put(103671, "Hanya di perangkat ini. Untuk mengaktifkannya, sandi diperlukan sekali, lalu diperlukan lagi setelah sandi diubah atau sidik jari ditambahkan.")
        map.put(103672, "Buka kunci dengan sidik jari atau wajah belum disiapkan di perangkat ini.")
        // The "⋮" is a literal non-ASCII character, so it only comes through intact if the source
        // is read as UTF-8, the Kotlin default.
        map.put(103673, "Satu sandi membuka semua folder terkunci di profil ini. Kunci folder dari menu ⋮ folder itu di Buku saya. Penguncian sampai ke perangkat Anda yang lain melalui sinkronisasi Google Drive, dan hanya melindungi perangkat yang memakai Professor Euler 4.4 atau yang lebih baru.")
        map.put(103674, "Ubah sandi")
        map.put(103675, "Sandi diubah.")
        map.put(103676, "Sandi saat ini")
        map.put(103677, "Sandi baru")
        map.put(103678, "Ulangi sandi baru")
        map.put(103679, "Belum ada sandi. Sandi dibuat saat Anda mengunci folder pertama.")
        map.put(103680, "Hapus sandi")
        map.put(103681, "Tidak ada folder yang terkunci. Masukkan sandi untuk menghapusnya dari profil ini.")
        map.put(103682, "Sandi dihapus.")
        map.put(103683, "Folder terkunci")
        map.put(103684, "Tentang pilihan model dan biaya")
        map.put(103685, "Kami menyarankan tetap memakai rekomendasi yang terjangkau. Jangan membayar lebih untuk model premium kecuali model itu terbukti memenuhi kebutuhan yang tidak dipenuhi opsi terjangkau.")
        map.put(103686, "Ketiga bawaan DeepSeek mengirim konteks yang ditandai, potongan latihan, dan kunci jawaban yang tersedia sebelum pekerjaan Anda. Ini membantu penyedia memakai ulang input yang tidak berubah saat Anda memeriksa lagi. Cache hit bergantung pada penyedia; lihat token cache yang tercatat di Biaya API. Setiap pemeriksaan tetap menilai pekerjaan Anda saat ini.")
        map.put(103687, "Kualitas dan harga model berubah. Terapkan hanya menguji koneksi, bukan modelnya. Penggunaan yang tercatat ditampilkan di Biaya API; harga dan ketersediaan penyedia dapat berubah.")
        map.put(103688, "Memeriksa matematika tulisan tangan membutuhkan model yang dapat membaca gambar dan bernalar tentangnya. Bawaan yang direkomendasikan dipilih agar terjangkau; pilihan yang Anda simpan selalu diutamakan.")
        map.put(103689, "Memilih model AI")
        map.put(103690, "ID model %1\$s")
        map.put(103691, "Bawaan berbiaya rendah yang direkomendasikan: DeepSeek V4.1 Flash. Pilih model yang menerima gambar agar dapat membaca tulisan tangan dan halaman.")
        map.put(103692, "Tidak ada browser yang tersedia. Buka %1\$s di browser Anda.")
        map.put(103693, "Pemberitahuan sumber terbuka")
        map.put(103694, "Pemberitahuan tidak dapat dibaca.")
        map.put(103695, "Pilih model Anda. Harga dan ketersediaan penyedia berbeda-beda.")
        map.put(103696, "Penyedia alternatif: DeepSeek V4.1 Flash atau model lain yang tersedia. Harga berbeda-beda.")
        map.put(103697, "Pilihan pertama kami untuk biaya dan kecepatan. Terhubung langsung ke DeepSeek. API berbayar; memerlukan kredit yang tersedia.")
        map.put(103698, "DeepSeek (native) · Direkomendasikan")
        map.put(103699, "DeepSeek native adalah penyedia awal yang direkomendasikan: dalam uji penilaian oleh pembuat aplikasi, penyedia ini yang tercepat dan termurah di antara penyedia DeepSeek.")
        map.put(103700, "Pilih DeepSeek Native, OpenRouter, atau DeepInfra dan gunakan kunci API Anda sendiri. Membaca, menandai, dan menyimpan berfungsi secara offline.")
        map.put(103701, "Mulailah dengan model berbiaya rendah yang direkomendasikan. Membayar lebih tanpa peningkatan jelas pada umpan balik Anda adalah pemborosan. Setiap model bisa salah.")
        map.put(103702, "Penyedia alternatif: DeepSeek V4.1 Flash atau model lain yang tersedia. Harga berbeda menurut host.")
        map.put(103703, "Penyedia AI")
        map.put(103704, "Tinggi")
        map.put(103705, "Rendah")
        map.put(103706, "Maksimum")
        map.put(103707, "Sedang")
        map.put(103708, "Minimal")
        map.put(103709, "Direkomendasikan")
        map.put(103710, "Sangat tinggi")
        map.put(103711, "Bawaan penyedia")
        map.put(103712, "Direkomendasikan (%1\$s)")
        map.put(103713, "Setel ulang ke rekomendasi")
        map.put(103714, "Disimpan terpisah untuk setiap penyedia dan model saat Anda menekan Terapkan, dan dipakai untuk setiap permintaan AI, termasuk pemeriksaan dan pertanyaan. Permintaan yang sedang berjalan tetap memakai setelannya.")
        map.put(103715, "Upaya penalaran")
        map.put(103716, "Upaya yang lebih rendah mungkin lebih cepat dan murah, tetapi bisa melewatkan kesalahan. Upaya yang lebih tinggi bisa lebih lama dan lebih mahal; ini tidak menjamin jawaban yang benar.")
        map.put(103717, "Tampilkan kunci API")
        map.put(103718, "Tentang")
        map.put(103719, "AI & penilaian")
        map.put(103720, "Tampilan & bahasa")
        map.put(103721, "Biaya API")
        map.put(103722, "Data & sinkronisasi")
        map.put(103723, "Profil")
        map.put(103724, "Membaca")
        map.put(103725, "Alat")
        map.put(103726, "Menulis")
        map.put(103727, "Setelan")
        map.put(103728, "Gunakan rekomendasi")
        map.put(103729, "Data Anda")
        map.put(103730, "PDF yang Anda impor, tulisan tangan, coretan, dan pertanyaan tetap di perangkat ini. Saat Anda memeriksa latihan atau mengajukan pertanyaan, aplikasi mengirim gambar latihan yang dibingkai dan halamannya, konteks yang Anda tandai untuknya, lembar kerja Anda, dan teks permintaan itu langsung ke penyedia yang Anda pilih, menggunakan kunci API Anda sendiri. Tidak ada yang dikirim secara otomatis dan tidak ada yang dikirim ke tempat lain. Jika Anda memilih OpenRouter, layanan itu meneruskan permintaan Anda ke penyedia hosting model.")
        map.put(103731, "Kosongkan lembar")
        map.put(103732, "Tulisan tangan dan objek matematika Anda di lembar ini akan dihapus. PDF-nya tidak diubah.")
        map.put(103733, "Kosongkan lembar ini?")
        map.put(103734, "Disalin")
        map.put(103735, "Kosongkan")
        map.put(103736, "Kosong")
        map.put(103737, "Terakhir disalin")
        // With 2 this gives "Slot 2".
        map.put(103738, "Slot %1\$d")
        map.put(103739, "Papan klip")
        map.put(103740, "Salin menyimpan pilihan di Terakhir disalin; salinan berikutnya menggantinya. Slot menyimpan apa yang Anda simpan di dalamnya sampai Anda mengosongkannya di sini. Untuk menempel, pilih Pilih, ketuk lembar di tempat yang diinginkan, lalu pilih apa yang ditempel, di lembar ini atau lembar atau catatan lain mana pun.")
        // This text is identical to the next entry, but the keys differ, so both are kept and
        // editing one leaves the other unchanged.
        map.put(103741, "%1\$s · halaman %2\$s")
        map.put(103742, "%1\$s · halaman %2\$s")
        map.put(103743, "Salin")
        map.put(103744, "Hapus")
        map.put(103745, "Duplikat")
        map.put(103746, "Izinkan menggambar dengan jari")
        map.put(103747, "Hanya stylus aktif: jari menggulir dan memperbesar, tetapi tidak menulis.")
        // All four arguments are integers. With 2, 3, 3 and 3 this gives "Pemeriksaan terakhir 2/3
        // · terbaik 3/3".
        map.put(103748, "Pemeriksaan terakhir %1\$d/%2\$d · terbaik %3\$d/%4\$d")
        map.put(103749, "Pekerjaan Anda belum disimpan: %1\$s")
        map.put(103750, "Pekerjaan Anda belum dapat disimpan.")
        map.put(103751, "Catatan")
        map.put(103752, "Catatan Anda untuk bookmark ini")
        map.put(103753, "Lembar bebas untuk dokumen ini. Bingkai sebuah latihan untuk mendapatkan lembar yang dapat diperiksa.")
        // Only %1$s is substituted. The "5 mm" is literal text and does not change with the
        // argument.
        map.put(103754, "Dengan kertas, kanvas adalah halaman berukuran asli: selebar kertas dikurangi 5 mm di setiap sisi, tanpa batas ke bawah dan tidak pernah di-zoom, dengan garis putus-putus di tempat halaman cetak berakhir. Lembar baru dimulai dengan %1\$s (Setelan > Membaca & fokus).")
        // Both sizes come in as strings, and "×" is the multiplication sign character. With "210"
        // and "297" this gives "Kustom · 210 × 297 mm".
        map.put(103755, "Kustom · %1\$s × %2\$s mm")
        map.put(103756, "Tanpa kertas: selebar panel")
        map.put(103757, "Lembar mengisi panelnya, seperti lembar kerja sebelum ada kertas.")
        map.put(103758, "Ketuk lembar untuk menempel")
        map.put(103759, "Tempel di sini")
        map.put(103760, "Pulihkan")
        map.put(103761, "Lembar akan diganti dengan versi yang Anda kirim pada pemeriksaan terakhir. Perubahan sejak saat itu akan hilang.")
        map.put(103762, "Pulihkan versi yang diperiksa?")
        map.put(103763, "Simpan ke slot")
        map.put(103764, "Bebas")
        map.put(103765, "Seret mengelilingi yang ingin dipilih")
        map.put(103766, "Persegi")
        map.put(103767, "Lembar solusi Anda untuk latihan ini")
        map.put(103768, "Lembar solusi Anda untuk pertanyaan ini")
        map.put(103769, "Lembar kerja ini tidak dapat dibaca. Pengeditan dijeda agar tidak tertimpa.")
        // "%%" formats to a single "%". A lone "%" would be read as the start of a format
        // specifier. With 125 this gives "125% · Paskan lebar".
        map.put(103770, "%1\$d%% · Paskan lebar")
        map.put(103771, "Lembar kerja dan pemeriksaannya akan dihapus, dan areanya bergabung dengan bagian %1\$s di atasnya.")
        map.put(103772, "Hapus")
        map.put(103773, "Hapus bagian %1\$s?")
        map.put(103774, "Tambah bingkai solusi")
        map.put(103775, "Solusi ditutup · ketuk untuk menampilkan")
        map.put(103776, "Solusi · %1\$s")
        map.put(103777, "Dari bundel · dikunci")
        map.put(103778, "Sembunyikan solusi")
        map.put(103779, "Solusi untuk %1\$s. Tahan untuk menyesuaikan atau menghapus bingkai solusi ini.")
        map.put(103780, "Solusi bundel untuk %1\$s. Bingkai ini dikunci.")
        map.put(103781, "Solusi acuan yang Anda tandai")
        map.put(103782, "Solusi dapat memiliki hingga delapan area. Sesuaikan atau hapus area yang ada terlebih dahulu.")
        map.put(103783, "Hapus bingkai solusi")
        map.put(103784, "Tampilkan solusi")
        map.put(103785, "Tampilkan solusi")
        map.put(103786, "Ini menampilkan jawaban tertaut untuk %1\$s dan mungkin membocorkan hasil atau caranya. Coba kerjakan sendiri latihannya terlebih dahulu. Membukanya tidak membuat permintaan AI dan tidak mengubah nilai Anda.")
        map.put(103787, "Tampilkan solusi?")
        map.put(103788, "Mencari bagian-bagiannya…")
        // The "−" here is the minus sign character, not an ASCII hyphen.
        map.put(103789, "Setiap garis memulai bagian baru (1.2, 1.3 …). Seret garis untuk memindahkannya, ketuk di dalam bingkai atau + untuk menambah, ketuk − untuk menghapus.")
        map.put(103790, "Tidak ditemukan bagian seperti (a), (b), (c). Ketuk di dalam bingkai tempat setiap bagian baru dimulai.")
        map.put(103791, "Pindahkan awal bagian %1\$s")
        map.put(103792, "Hapus awal bagian %1\$s")
        map.put(103793, "Seret garis untuk mengatur bagian")
        map.put(103794, "Ketuk tempat setiap bagian dimulai")
        map.put(103795, "Keluar")
        map.put(103796, "Memulai koleksi bundel baru. Catatan pelajar dari versi sebelumnya dibuang untuk pembaruan besar ini.")
        map.put(103797, "Menyiapkan ruang kerja baru")
        map.put(103798, "Profil Anda yang tersimpan dilindungi. Coba lagi setelah masalah penyimpanan teratasi.")
        map.put(103799, "Profil tidak dapat dibuka")
        map.put(103800, "Hari dengan waktu belajar tercatat: %1\$d")
        map.put(103801, "Sepanjang waktu")
        map.put(103802, "Rata-rata per hari dengan waktu tercatat: %1\$s")
        map.put(103803, "%1\$s · %2\$s")
        map.put(103804, "Subbab dibaca: %1\$d dari %2\$d")
        map.put(103805, "Tidak ada dokumen yang cocok.")
        map.put(103806, "%1\$s · %2\$s")
        map.put(103807, "Cari dokumen")
        map.put(103808, "Hanya yang sudah dimulai")
        // The slots mix types: two strings, then two integers. Each argument must match its
        // conversion, or formatting throws IllegalFormatConversionException.
        map.put(103809, "%1\$s · %2\$s · subbab dibaca: %3\$d · latihan diselesaikan: %4\$d")
        map.put(103810, "Sebelumnya")
        map.put(103811, "Ketuk sebuah hari untuk melihatnya. Hari yang kosong adalah istirahat, bukan kegagalan.")
        map.put(103812, "Berikutnya")
        map.put(103813, "Lebih sedikit")
        map.put(103814, "Lebih banyak")
        map.put(103815, "Tingkat warna menunjukkan hingga 15 menit, hingga 30, hingga satu jam, dan satu jam atau lebih. Hari yang hanya berisi satu pemeriksaan atau satu subbab yang dibaca mendapat warna paling muda.")
        map.put(103816, "Tingkat warna menghitung subbab yang dibaca dan latihan yang diselesaikan pada hari itu secara bersama-sama: 1 sampai 2, 3 sampai 5, 6 sampai 9, dan 10 atau lebih.")
        map.put(103817, "Waktu belajar")
        map.put(103818, "Tahun Anda")
        map.put(103819, "Pekerjaan selesai")
        map.put(103820, "Ketuk sebuah batang untuk melihat hari itu. Hari tanpa batang tidak memiliki aktivitas tercatat; itu bukan kegagalan.")
        map.put(103821, "Latihan diselesaikan per hari")
        // All four counts are %d, except the day, which is %s. With 7, 12, "Senin" and 5 this
        // gives "... selama 7 hari terakhir. Total 12. Terbanyak pada Senin: 5."
        map.put(103822, "Diagram batang latihan yang diselesaikan per hari selama %1\$d hari terakhir. Total %2\$d. Terbanyak pada %3\$s: %4\$d.")
        map.put(103823, "Latihan diselesaikan per hari selama %1\$d hari terakhir: tidak ada.")
        map.put(103824, "Waktu belajar per hari")
        // This has the same layout as the completed-exercise chart text, but the total and the
        // maximum are %s here instead of %d. Passing an Int still formats, whereas the other entry
        // rejects a String.
        map.put(103825, "Diagram batang waktu belajar per hari selama %1\$d hari terakhir. Total %2\$s. Terbanyak pada %3\$s: %4\$s.")
        map.put(103826, "Waktu belajar per hari selama %1\$d hari terakhir: tidak ada yang tercatat.")
        map.put(103827, "%1\$s: waktu belajar %2\$s · %3\$d diselesaikan · %4\$s")
        map.put(103828, "Belum ada latihan yang dibingkai")
        map.put(103829, "%1\$d dari %2\$d latihan diselesaikan")
        map.put(103830, "Bingkai dokumen ini tidak dapat dibaca.")
        map.put(103831, "Belum ada dokumen di profil ini.")
        map.put(103832, "Menurut dokumen")
        // With 2 this gives "2 jam".
        map.put(103833, "%1\$d jam")
        // With 1 and 25 this gives "1 jam 25 mnt".
        map.put(103834, "%1\$d jam %2\$d mnt")
        map.put(103835, "%1\$d mnt")
        // There is no placeholder, so formatting with extra arguments returns the text unchanged,
        // because Formatter ignores unused arguments.
        map.put(103836, "<1 mnt")
        map.put(103837, "Belum ada yang tercatat. Waktu belajar dihitung selama dokumen terbuka dan Anda menulis, menggulir, atau mengetuk; latihan dihitung setelah Euler memeriksanya.")
        map.put(103838, "Statistik tidak dapat dibaca.")
        map.put(103839, "Statistik tidak dapat dibaca: %1\$s")
        map.put(103840, "Dokumen, pekerjaan, dan pemeriksaan Anda tidak diubah.")
        // The percentage is passed in as the third argument and is not derived from the first two
        // here. "%%" gives the literal sign. With 8, 10 and 80 this gives "Benar pada pemeriksaan
        // pertama: 8 dari 10 latihan yang diselesaikan (80%)".
        map.put(103841, "Benar pada pemeriksaan pertama: %1\$d dari %2\$d latihan yang diselesaikan (%3\$d%%)")
        // The five slots are string, string, int, int, string in that order. With "Aljabar", "2
        // jam", 4, 6 and "Senin" this gives "Aljabar · 2 jam · 4/6 latihan diselesaikan · Senin".
        map.put(103842, "%1\$s · %2\$s · %3\$d/%4\$d latihan diselesaikan · %5\$s")
        map.put(103843, "Setiap buku dihitung sekali di foldernya saat ini. Subfolder dicantumkan terpisah. Folder kosong tidak memiliki total belajar.")
        map.put(103844, "Menurut folder")
        map.put(103845, "Hasil pemeriksaan terbaru dari setiap latihan yang sudah diperiksa. Memeriksa latihan sekali lagi akan menggantikan hasilnya.")
        // The denominator 3 is fixed in the text, and only the numerator is formatted. With 2 this
        // gives "2/3".
        map.put(103846, "%1\$d/3")
        map.put(103847, "Pemeriksaan terbaru")
        map.put(103848, "Subbab dihitung sebagai dibaca setelah Anda menandainya dengan Tandai dibaca atau mencentangnya di Kemajuan membaca; menghapus centangnya akan mengeluarkannya lagi. Subbab dihitung pada hari subbab itu ditandai. Hanya buku dengan daftar isi yang memiliki subbab.")
        map.put(103849, "Latihan dianggap selesai jika pemeriksaan tersimpan terbarunya mendapat nilai penuh (3/3); latihan dengan bagian, jika setiap bagiannya demikian. Latihan dihitung sekali, berapa kali pun Anda memeriksanya lagi, dan pemeriksaan berikutnya dengan poin lebih sedikit akan mengeluarkannya lagi. Latihan dihitung pada hari pertama kali mencapai nilai penuh dalam rangkaian saat ini. Minggu dimulai pada hari pertama minggu sesuai setelan bahasa Anda.")
        map.put(103850, "Hari belajar adalah hari dengan waktu belajar, pemeriksaan, latihan yang diselesaikan, atau subbab yang ditandai dibaca. Hari berturut-turut menghitungnya sampai hari ini, dan hari ini tidak memutus rentetan sebelum hari ini berakhir. Istirahat tidak merugikan apa pun: semua total tetap ada.")
        map.put(103851, "Waktu belajar dihitung selama dokumen terbuka di depan Anda dan Anda menyentuh layar atau menulis dengan stylus dalam 5 menit terakhir. Waktu tidak dihitung di koleksi, di Setelan, saat aplikasi berjalan di latar belakang, atau saat jendela lain sedang aktif. Waktu yang dihabiskan untuk suatu dokumen tetap tercatat saat Anda menghapus dokumen itu.")
        map.put(103852, "Cara penghitungannya")
        map.put(103853, "Semua yang telah Anda lakukan di profil ini, di setiap buku, catatan, dan rekaman. Semuanya dihitung di perangkat ini dari pekerjaan Anda sendiri; tidak ada yang dikirim ke mana pun, dan istirahat tidak menghilangkan apa pun.")
        map.put(103854, "Ringkasan koleksi")
        map.put(103855, "Di folder terkunci")
        map.put(103856, "Profil: %1\$s")
        map.put(103857, "30 hari terakhir")
        map.put(103858, "7 hari terakhir")
        map.put(103859, "%1\$s · durasi %2\$s")
        map.put(103860, "Latihan yang belum diselesaikan: %1\$d")
        map.put(103861, "Dokumen yang dihapus")
        map.put(103862, "Pemeriksaan dilakukan")
        map.put(103863, "Latihan diselesaikan")
        map.put(103864, "Waktu belajar")
        map.put(103865, "%1\$d dari total %2\$d")
        map.put(103866, "Waktu belajar tercatat sejak %1\$s; waktu sebelumnya tidak diketahui.")
        map.put(103867, "Belum ada waktu belajar yang tercatat.")
        map.put(103868, "Diselesaikan: %1\$d dari %2\$d latihan yang dibingkai")
        map.put(103869, "Paling maju")
        map.put(103870, "Waktu terbanyak")
        // The separator is an en dash character, not a hyphen.
        map.put(103871, "A–Z")
        map.put(103872, "Minggu ini")
        map.put(103873, "Rentetan terpanjang")
        map.put(103874, "Subbab dibaca minggu ini")
        map.put(103875, "Diselesaikan minggu ini")
        map.put(103876, "Hari berturut-turut")
        map.put(103877, "Waktu belajar yang tercatat disimpan oleh versi aplikasi yang lebih baru dan dibiarkan tanpa perubahan. Perbarui aplikasi untuk melihatnya.")
        map.put(103878, "Waktu belajar yang tercatat tidak dapat dibaca. Data itu dibiarkan apa adanya, dan waktu belajar baru disimpan di memori sampai data itu dapat dibaca.")
        map.put(103879, "Statistik")
        map.put(103880, "Hari ini")
        map.put(103881, "Minggu lalu hingga hari yang sama: %1\$s")
        // This matches the entry above except that it takes %d instead of %s, so the two keys are
        // not interchangeable for the same argument type.
        map.put(103882, "Minggu lalu hingga hari yang sama: %1\$d")
        map.put(103883, "Anotasi")
        map.put(103884, "Selesai menganotasi")
        map.put(103885, "Kembali ke koleksi")
        map.put(103886, "Kembali ke PDF")
        map.put(103887, "Dokumen ini sudah tidak ada di koleksi Anda.")
        map.put(103888, "File dokumen ini hilang. Impor lagi untuk membacanya.")
        map.put(103889, "Mode fokus: hanya halaman")
        map.put(103890, "Keluar dari fokus")
        // With 4 and 20 this gives "Halaman 4 / 20".
        map.put(103891, "Halaman %1\$d / %2\$d")
        // This has the same two integer slots as the previous entry, in the same order.
        map.put(103892, "Halaman %1\$d dari %2\$d · ketuk untuk membuka halaman")
        map.put(103893, "PDF ini tidak dapat dibuka. Mungkin file-nya rusak.")
        map.put(103894, "Mode baca")
        map.put(103895, "Nonaktif: dokumen dan lembar kerja ditampilkan")
        map.put(103896, "Aktif: hanya dokumen yang ditampilkan")
        map.put(103897, "Ganti nama PDF ini…")
        map.put(103898, "Ubah ukuran")
        map.put(103899, "Seret ke kiri atau kanan untuk mengubah ukuran panel baca dan tulis")
        map.put(103900, "Seret ke atas atau bawah untuk mengubah ukuran panel baca dan tulis")
        map.put(103901, "Sinkronisasi Google Drive")
    }

    /**
     * The \$ escapes stop Kotlin from reading %1$s as a string template, so the formatter receives
     * plain positional specifiers. The argument positions must match the order callers pass values
     * in.
     */
    private fun s13(m: HashMap<Int, String>) {
    m[103902] = "Hentikan"
    m[103903] = "Menyinkronkan dengan Google Drive"
    m[103904] =
        "Notifikasi nonaktif: sinkronisasi panjang tetap berjalan tanpa menampilkan " +
        "progresnya di luar aplikasi."
    m[103905] = "Aktifkan"
    m[103906] = "Tambah bagian"
    m[103907] =
        "Seret garis untuk memindahkannya · ketuk di dalam atau + untuk menambah "+
        "bagian · ketuk − untuk menghapus satu"
    m[103908] = "Hapus bagian terakhir"
    m[103909] = "Tampilkan pengantar lagi"
    m[103910] =
        "Buka salah satu dari folder %1\$s, unduh lebih banyak dengan %2\$s, atau bawa PDF, " +
        "rekaman kuliah, dan catatan Anda sendiri."
    m[103911] = "1. Buka buku"
    // Takes three string arguments. The second and third are printed as a path joined by an arrow.
    m[103912] =
        "%1\$s mengirim lembar Anda dan latihannya ke penyedia AI yang Anda pilih, lalu Euler " +
        "menilainya dari 0 sampai 3 dan membantu Anda maju tanpa membocorkan jawabannya. " +
        "Siapkan penyedia dan kuncinya di %2\$s → %3\$s."
    m[103913] = "3. Periksa"
    m[103914] =
        "Di dalam buku, ketuk latihan untuk mengerjakannya: latihan tampil di atas, " +
        "dipotong dari halaman, dengan lembar Anda di bawahnya. Tulis jawaban Anda di sana " +
        "dengan pena atau jari."
    m[103915] = "2. Kerjakan latihan"
    m[103916] = "Berikutnya"
    // Two integer arguments, the current step and then the total. With 2 and 3 this reads "Langkah
    // 2 dari 3".
    m[103917] = "Langkah %1\$d dari %2\$d"
    m[103918] = "Lewati"
    m[103919] = "Ayo mulai"
    m[103920] =
        "Buku pelajaran, tulisan tangan Anda, dan tutor yang sabar dalam satu aplikasi. " +
        "Tiga langkah menuju latihan pertama yang diperiksa."
    m[103921] = "Selamat datang di Professor Euler"
    m[103922] = "Otomatis"
    m[103923] = "Halaman ponsel di ponsel, halaman tablet di tablet"
    m[103924] =
        "Buku latihan kurikulum tersedia dengan halaman untuk tablet dan halaman sempit " +
        "untuk ponsel; latihannya sama. Buku latihan yang sudah Anda miliki mendapat " +
        "halaman lainnya di halaman kursusnya, dan pekerjaan Anda ikut pindah."
    m[103925] = "Halaman ponsel"
    m[103926] = "Halaman sempit dengan huruf besar yang pas di layar ponsel"
    m[103927] = "Halaman tablet"
    m[103928] = "Halaman ukuran Letter, seperti buku latihan dicetak"
    m[103929] = "Halaman buku latihan kurikulum"
    }

    val plurals: Map<Int, Map<String, String>> by lazy {
        // Initial capacity 132 with the default 0.75 load factor gives a resize threshold of 99,
        // so all 66 entries (200000 to 200065) go in without a rehash. The lazy delegate fills the
        // map once, on first read, and by default synchronizes that first fill across threads.
        HashMap<Int, Map<String, String>>(132).also { fillPlurals(it) }
    }

    /**
     * Each entry holds only the "other" quantity. Under CLDR plural rules Indonesian has no other
     * category, so every count, including 0 and 1, resolves to this form.
     */
    private fun fillPlurals(m: HashMap<Int, Map<String, String>>) {
    m[200000] = mapOf("other" to "%1\$d dokumen dipulihkan.")
    m[200001] = mapOf("other" to "%1\$d dokumen dipulihkan beserta pekerjaannya.")
    m[200002] = mapOf(
        "other" to "Cadangan disimpan: %1\$d dokumen dan semua pekerjaan Anda (%2\$s). " +
            "Simpan di tempat yang aman."
    )
    m[200003] = mapOf(
        "other" to "%1\$d dokumen yang sudah ada di koleksi Anda dibiarkan tanpa perubahan."
    )
    m[200004] = mapOf("other" to "Daftar isi: %d entri")
    m[200005] = mapOf("other" to "%d latihan dari buku, bernomor sesuai cetakan")
    m[200006] = mapOf("other" to "%d bookmark")
    m[200007] = mapOf("other" to "Konteks untuk %d latihan")
    m[200008] = mapOf("other" to "%d latihan")
    m[200009] = mapOf("other" to "%d pertanyaan")
    m[200010] = mapOf(
        "other" to
            "Kunci jawaban untuk %d latihan, hanya dipakai untuk pemeriksaan"
    )
    m[200011] = mapOf("other" to "%d dilewati: sudah dibingkai")
    // Mixing %d and %1$d across entries is harmless when there is one argument, because both
    // consume the first argument.
    m[200012] = mapOf("other" to "%1\$d sel")
    m[200013] = mapOf("other" to "%1\$d kol")
    m[200014] = mapOf("other" to "%1\$d Kolom")
    m[200015] = mapOf("other" to "%1\$d baris")
    m[200016] = mapOf("other" to "%1\$d Baris")
    m[200017] = mapOf("other" to "%d objek matematika")
    m[200018] = mapOf("other" to "%d goresan tulisan tangan")
    m[200019] = mapOf("other" to "%1\$d satuan")
    m[200020] = mapOf("other" to "%d bookmark")
    m[200021] = mapOf("other" to "%d latihan")
    m[200022] = mapOf("other" to "%d pertanyaan")
    m[200023] = mapOf("other" to "%1\$d dari %2\$d latihan diselesaikan")
    m[200024] = mapOf("other" to "Semua penyedia: %1\$d permintaan hari ini")
    m[200025] = mapOf(
        "other" to "Pemeriksaan tersimpan dari %d latihan tidak dapat dibaca."
    )
    m[200026] = mapOf("other" to "%d rekaman audio")
    m[200027] = mapOf("other" to "%d bundel")
    m[200028] = mapOf("other" to "%d catatan")
    m[200029] = mapOf("other" to "%d PDF")
    m[200030] = mapOf("other" to "%d rekaman")
    m[200031] = mapOf("other" to "%d folder")
    m[200032] = mapOf(
        "other" to "Sinkronisasi dimatikan untuk %1\$d dokumen."
    )
    m[200033] = mapOf(
        "other" to "Sinkronisasi dinyalakan untuk %1\$d dokumen."
    )
    m[200034] = mapOf("other" to "%d video")
    m[200035] = mapOf("other" to "%d file sudah ada di koleksi Anda dan dilewati.")
    m[200036] = mapOf("other" to "%d file tidak dapat diimpor:")
    m[200037] = mapOf(
        "other" to
            "%1\$d file berada lebih dalam dari %2\$d tingkat folder; file itu " +
            "dimasukkan ke folder terdalam yang masih memungkinkan."
    )
    m[200038] = mapOf("other" to "%d file diimpor")
    m[200039] = mapOf("other" to "%d file tidak diimpor karena Anda menghentikannya.")
    m[200040] = mapOf(
        "other" to "%d file menggantikan buku yang sudah ada di koleksi Anda."
    )
    m[200041] = mapOf(
        "other" to "%d dokumen yang sudah ada di koleksi Anda diperbarui di tempat."
    )
    m[200042] = mapOf("other" to "%d buku dikembalikan")
    m[200043] = mapOf("other" to "%1\$d halaman")
    m[200044] = mapOf("other" to "%d penanda waktu")
    m[200045] = mapOf("other" to "%d lagu ditambahkan.")
    m[200046] = mapOf("other" to "%d lagu sudah ada di Musik.")
    m[200047] = mapOf("other" to "%d lagu tidak dapat ditambahkan")
    m[200048] = mapOf("other" to "%d playlist")
    m[200049] = mapOf("other" to "%d lagu")
    m[200050] = mapOf("other" to "%d bagian")
    m[200051] = mapOf(
        "other" to "%1\$d halaman diekspor. PDF ada di tempat Anda menyimpannya."
    )
    m[200052] = mapOf(
        "other" to
            "Ini menghapus secara permanen %1\$d dokumen profil ini, semua yang Anda " +
            "tulis atau gambar di dalamnya, pemeriksaan dan percakapan yang tersimpan, " +
            "serta statistiknya dari perangkat ini."
    )
    m[200053] = mapOf("other" to "%1\$d dokumen")
    m[200054] = mapOf("other" to "%1\$d latihan diselesaikan")
    m[200055] = mapOf("other" to "%1\$d hasil")
    m[200056] = mapOf("other" to "Mencari… %1\$d ditemukan")
    m[200057] = mapOf("other" to "Tambahkan %d bagian")
    m[200058] = mapOf("other" to "Buat dengan %d bagian")
    m[200059] = mapOf("other" to "%d buku")
    m[200060] = mapOf("other" to "%1\$d pemeriksaan")
    m[200061] = mapOf("other" to "%d pemeriksaan tersimpan")
    m[200062] = mapOf("other" to "%d hari")
    m[200063] = mapOf("other" to "%d halaman PDF sumber")
    m[200064] = mapOf(
        "other" to
            "Pemeriksaan tersimpan dari %d latihan tidak dapat dibaca; latihan itu " +
            "dihitung belum diselesaikan."
    )
    m[200065] = mapOf(
        "other" to
            "%d latihan yang diselesaikan diperiksa sebelum pemeriksaan disimpan dengan " +
            "tanggalnya. Latihan itu dihitung dalam total, tetapi tidak pada hari mana pun."
    )
    }

    val arrays: Map<Int, Array<String>> by lazy {
        HashMap<Int, Array<String>>().also { fillArrays(it) }
    }

    private fun fillArrays(m: HashMap<Int, Array<String>>) {
    // Arrays are read by index, so reordering these eight names changes which name each index
    // yields.
    m[300000] = arrayOf("Nila", "Hijau", "Kuning tua", "Merah muda", "Ungu", "Sian", "Merah", "Biru")
    }
}
